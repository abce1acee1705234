package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import result.ResultData;

public class ResultViewModel extends ViewModel {

    /**
     * Final, so every observer subscribes to this one instance for the object's lifetime.
     */
    public final MutableLiveData<ResultData> resultLiveData = new MutableLiveData<>();


}
