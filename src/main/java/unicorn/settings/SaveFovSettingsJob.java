package unicorn.settings;

import app.camera.model.TransactionDataResponse;
import app.camera.util.CameraUtils;
import app.camera3.CameraManager;
import app.request.models.DeviceOperationRequest;
import com.caldeto.tc2.core.data.model.Result;

/**
 * Sends the fov change. On success it schedules fetchConfiguration through the view model's
 * main-thread handler to confirm that the camera reports the new value.
 */
@lq.e_2(c = "com.caldeto.tc2.video.unicorn.viewmodel.FieldOfViewViewModel$saveSettings$1", f = "FieldOfViewViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveFovSettingsJob extends lq.h_2 implements qq.p_2 {

    public final DeviceOperationRequest request;
    public final FieldOfViewViewModel viewModel;

    public SaveFovSettingsJob(DeviceOperationRequest request, FieldOfViewViewModel viewModel, jq.d_2 continuation) {
        super(2, continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result<TransactionDataResponse> response = CameraManager.instance.controlCamera(request);
        if (response instanceof Result.Success) {
            CameraUtils.logDebug(FieldOfViewViewModel.TAG, "Save FOV settings success received!");
            // Fetch the configuration again after a delay
            viewModel.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    viewModel.fetchConfiguration();
                }
            }, 10000);
        } else if (response instanceof Result.Error) {
        }
        return gq.n_2.a;
    }

    @Override
    public final jq.d_2 create(Object obj, jq.d_2 continuation) {
        return new SaveFovSettingsJob(request,viewModel,continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveFovSettingsJob p3 = (SaveFovSettingsJob) this.create(p1, (jq.d_2) p2);
        gq.n_2 u = gq.n_2.a;
        p3.invokeSuspend(u);
        return u;
    }
}
