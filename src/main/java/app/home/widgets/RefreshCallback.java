package app.home.widgets;

import com.caldeto.tc2.core.data.model.Result;

import gq.n_2;

import qq.l_2;

import rq.k_2;

/**
 * Rebuilds widgets on every call, even for a null value. A value that is not a Result throws
 * ClassCastException.
 */
public final class RefreshCallback extends k_2 implements l_2 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        this.viewModel.updateWidgets();
        return n_2.a;
    }

    public RefreshCallback(HomeCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

}
