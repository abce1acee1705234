package viewmodel;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.s_2;

import result.ResultData;

public class ResultViewModel extends h0_2 {

    /**
     * Final, so every observer subscribes to this one instance for the object's lifetime.
     */
    public final s_2<ResultData> resultLiveData = new s_2<>();


}
