/*
 * Runs a subclass's blocking execute() on the io scheduler and reports back on the main thread.
 * executeAsync hands this object to HeartbeatTask in mode 0, which stores either the result or any
 * exception (wrapped as the cause of a DataParseException) in the two public fields. The
 * subscriber then calls onError if error is set, else onSuccess.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.error.ApiException;
import app.error.DataParseException;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public abstract class AsyncRequest {

    @Nullable public BaseResponseModel result;
    @Nullable public DataParseException error;

    public abstract BaseResponseModel execute() throws InterruptedException, ApiException, DataParseException;

    public abstract void onSuccess(@NonNull BaseResponseModel respObj);

    public abstract void onError(@NonNull Exception error);

    public void executeAsync() {
        HeartbeatTask task = new HeartbeatTask(this,0);
        Observable.fromCallable(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> { if (error != null) { onError(error); } else { onSuccess(result); } });
    }
}
