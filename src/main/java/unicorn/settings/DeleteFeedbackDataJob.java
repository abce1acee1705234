/*
 * Runs a one-shot coroutine body that asks the camera REST service to delete feedback data for the
 * currently loaded camera configuration, then posts the outcome to the settings view model's
 * result. The request is keyed by the configuration's lastUpdateTime. Any exception, including a
 * missing configuration, is caught and reported as a Success carrying FeedbackResult(false), so
 * observers must read the FeedbackResult flag rather than the Result type.
 */
package unicorn.settings;

import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.network.camera.ICameraManager;
import app.camera.model.CameraSettings;
import app.camera.model.FeedbackResult;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.network2.RetrofitProvider;
import retrofit2.Response;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.caldeto.tc2.video.unicorn.viewmodel.GeneralViewModel$deleteFeedBackData$1", f = "GeneralViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteFeedbackDataJob extends SuspendLambda implements Function2<Object, Object, Object>  {
    // Arity 2 matches the Function2 contract; the view model is kept so create can copy it into a
    // fresh instance.
    public DeleteFeedbackDataJob(UnicornSettingsViewModel generalViewModel, Continuation continuation) {
        super(2, continuation);
        this.generalViewModel = generalViewModel;
    }

    public final UnicornSettingsViewModel generalViewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        CameraUtils.logDebug(CameraManager.TAG, "Enter delete feedback data");
        Result<FeedbackResult> response;
        try {
            // A new service proxy is created on every run.
            ICameraManager restInterface = (ICameraManager) RetrofitProvider.createSecureService(ICameraManager.class);

            CameraSettings configuration = CameraManager.configuration;
            // The exception is caught below and ends up as FeedbackResult(false).
            if (configuration == null) {
                throw new IllegalStateException("Camera configuration is not loaded");
            }
            // execute() blocks the calling thread until the response arrives. The key is the
            // decimal text of lastUpdateTime (42 becomes "42"). A non-2xx HTTP reply gives
            // isSuccessful() false rather than an exception.
            Response retrofitResult = restInterface.deleteFeedbackData(String.valueOf(configuration!=null?Long.valueOf(configuration.lastUpdateTime):null)).execute();
            response = new Result.Success<FeedbackResult>( new FeedbackResult(retrofitResult.isSuccessful()));
        } catch (Exception e) {
            CameraUtils.logDebug(CameraManager.TAG, e.getLocalizedMessage());
            // Failures are deliberately wrapped as Success(false), not Result.Error.
            response = new Result.Success<FeedbackResult>(new FeedbackResult(false));
        }
        CameraUtils.logDebug(UnicornSettingsViewModel.TAG, "deleteFeedBackData response " + response);
        // postValue allows this to be called from a background thread.
        generalViewModel.result.postValue((Result) response);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFeedbackDataJob(generalViewModel,continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance and runs its body synchronously; the returned value is always
        // Unit.
        DeleteFeedbackDataJob p3 = (DeleteFeedbackDataJob) this.create(p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        p3.invokeSuspend(u);
        return u;
    }
}
