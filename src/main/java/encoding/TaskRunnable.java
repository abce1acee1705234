package encoding;

import android.content.Context;

import callback.ResponseCallback;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.MainFragment;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;

import errors.ExceptionData;

import executors.TaskTracker;
import executors.TrackedExecutor;

import java.util.List;


import responses.InviteTokenResponse;

import sqlite.SqlQuery;

import store.CameraStore;

import tasks.ForwardingTask;
import app.camera.util.CameraUtils;

/**
 * One Runnable type for several tasks. taskType selects the case, and target, firstArg and
 * secondArg are cast to that case's types. A mismatch throws ClassCastException. Every value not
 * listed, including negative ones, takes the default case.
 */
public final class TaskRunnable implements Runnable {
    
    public final int taskType;
    
    
    public final Object target;
    
    
    public final Object firstArg;
    
    
    public final Object secondArg;

    public TaskRunnable(
            Object target, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                SourceEventListener.EventDispatcher dispatcher = (SourceEventListener.EventDispatcher) target;
                SourceEventListener listener = (SourceEventListener) firstArg;
                LoadData formatDecoderCounters =
                        (LoadData) secondArg;
                listener.onMediaData(
                        dispatcher.windowIndex,
                        dispatcher.periodId,
                        formatDecoderCounters);
                break;

            case 1:
                // This task has no work and only fails when run.
                throw new NullPointerException();

            case 2:
                QueryInterceptorDatabase queryDatabase = (QueryInterceptorDatabase) target;
                SqlQuery query = (SqlQuery) firstArg;
                QueryInterceptorProgram transactionQuery = (QueryInterceptorProgram) secondArg;
                // bindArgs is passed on as a raw List.
                queryDatabase.queryCallback.onQuery(query.getSql(), (List) transactionQuery.bindArgs);
                break;

            case 3:
                QueryInterceptorDatabase sqlDatabase = (QueryInterceptorDatabase) target;
                String sql = (String) firstArg;
                List inputArguments = (List) secondArg;
                sqlDatabase.queryCallback.onQuery(sql, inputArguments);
                break;

            case 4:
                MainFragment fragment = (MainFragment) target;
                UnicornCamera data = (UnicornCamera) firstArg;
                ICamera camera = (ICamera) secondArg;
                fragment.setCurrentState(21);
                // CameraStore.status is read again in the else branch below.
                if (CameraStore.status.isOnline() && !CameraStore.status.getPrivacy().isEnabled()
                        && !data.isFirmwareUpgrading()) {
                    CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Start watching unicorn live stream");
                    Context context = fragment.context;
                    // With no context, the event is only logged and no activity is started.
                    if (context == null) {
                        CameraUtils.logDebug("UIUtils", "startUnicornWatchLive context is null");
                    } else {
                        context.startActivity(
                                UIUtils.getWatchLiveIntent(context,
                                        (UnicornCamera) camera, -1, true));
                    }
                } else {
                    String title;
                    int messageId;
                    if (data.isFirmwareUpgrading()) {
                        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Fimware upgrade is progress");
                        title = fragment.resolveString(R.string.firmware_updating);
                        messageId = data.isVx3() ? R.string.msg_vx3_firmware_updating : R.string.msg_vx1_firmware_updating;
                    } else if (!CameraStore.status.isOnline()) {
                        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Display camera offline message pop-up");
                        title = fragment.resolveString(R.string.camera_disconnected);
                        messageId = R.string.msg_your_camera_has;
                    } else {
                        if (!CameraStore.status.getPrivacy().isEnabled()) {
                            CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Unhandled case");
                            // Leaves the switch without showing any dialog.
                            break;
                        }
                        CameraUtils.logDebug(MainFragment.TAG, "[PushNotification] Display privacy on message pop-up");
                        title = fragment.resolveString(R.string.privacy_on);
                        messageId = R.string.msg_your_camera_is;
                    }
                    fragment.showMessageDialog(title, fragment.resolveString(messageId), true);
                }
                break;

            case 5:
                // Posted by InviteTokenTask after an invite token request; success reflects
                // whether the reply was CREATED.
                InviteTokenResponse entityResponse = (InviteTokenResponse) target;
                ResponseCallback callBack = (ResponseCallback) firstArg;
                BaseRequestModel bm = (BaseRequestModel) secondArg;
                if (entityResponse.success) {
                    callBack.onSuccess(entityResponse);
                } else {
                    // Every failure is reported with the same fixed ExceptionData, so callers
                    // cannot tell causes apart.
                    ExceptionData exceptionData = new ExceptionData(-1, "error");
                    callBack.onError(bm.getApiKey(), exceptionData);
                }
                break;

            default:
                TrackedExecutor trackedExecutor = (TrackedExecutor) target;
                Runnable task = (Runnable) firstArg;
                TaskTracker.Entry entry = (TaskTracker.Entry) secondArg;
                // The task runs wrapped in a ForwardingTask with the tracker entry, on the
                // executor rather than the calling thread.
                trackedExecutor.executor.execute(new ForwardingTask(task, entry, 12));
                break;
        }
    }
}
