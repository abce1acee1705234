/*
 * Rebuilds the home widgets once the scene list has been fetched. A null result is ignored, and
 * any non-null result triggers the rebuild whatever it holds.
 */
package app.home.widgets;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.data.model.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class SceneListFetchedCallback extends Lambda implements Function1 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object result) {
        if ((Result) result != null) {
            HomeCardViewModel viewModel = this.viewModel;
            CameraUtils.logDebug("b", "scene list fetched");
            viewModel.updateWidgets();
        }

        return Unit.INSTANCE;
    }

    public SceneListFetchedCallback(HomeCardViewModel viewModel){
        super(1);
        this.viewModel = viewModel;
    }

}
