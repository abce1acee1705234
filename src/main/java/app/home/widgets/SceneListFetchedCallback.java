package app.home.widgets;

import app.camera.util.CameraUtils;

import com.caldeto.tc2.core.data.model.Result;

import gq.n_2;

import qq.l_2;

import rq.k_2;

/**
 * Rebuilds widgets once a scene result arrives. The result's content is never read, and a null
 * result does nothing.
 */
public final class SceneListFetchedCallback extends k_2 implements l_2 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object result) {
        if ((Result) result != null) {
            HomeCardViewModel viewModel = this.viewModel;
            CameraUtils.logDebug("b", "scene list fetched");
            viewModel.updateWidgets();
        }

        return n_2.a;
    }

    public SceneListFetchedCallback(HomeCardViewModel viewModel){
        super(1);
        this.viewModel = viewModel;
    }

}
