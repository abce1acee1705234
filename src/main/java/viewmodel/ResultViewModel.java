/*
 * Exposes one MutableLiveData of T that observers share through this ViewModel.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


public class ResultViewModel<T> extends ViewModel {

    public final MutableLiveData<T> resultLiveData = new MutableLiveData<>();


}
