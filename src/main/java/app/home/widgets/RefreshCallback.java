/*
 * Rebuilds the view model's widgets whenever a refresh result arrives, ignoring the result's
 * contents, null included.
 */
package app.home.widgets;

import com.caldeto.tc2.core.data.model.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class RefreshCallback extends Lambda implements Function1 {

    public final HomeCardViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        this.viewModel.updateWidgets();
        // Unit is returned because a Function1 must return a value.
        return Unit.INSTANCE;
    }

    public RefreshCallback(HomeCardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

}
