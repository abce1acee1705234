/*
 * Handles the Result of a scene action for a SceneWidgetView: it closes any dialog held in the
 * view model, then tells the user how the action went. A Success carries a SceneAction, and the
 * integer derived from its type picks the branch. Failed deletes and failed runs open an error
 * dialog with fixed texts, a successful run shows a short toast, and a type 3 failure shows the
 * action's own message. Any other Result is only logged. The observer reads the view's tag,
 * viewModel, widgetContext and getContext(), and viewModel must be set before the first call.
 */
package com.caldeto.tc2.scenes.view;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import kotlin.jvm.functions.Function1;
import util.RowTypeUtil;
import kotlin.jvm.internal.Lambda;
import scene.SceneAction;
import scene2.SceneRowItemViewModel;
import app.automation.ui.DebugLog;
import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a scene action result. It first calls dismissAllowingStateLoss on the view model's dataSource, then reports
 * the outcome by action type.
 */
public final class SceneActionObserver extends Lambda implements Function1 {
    /**
     * Widget whose state is read and whose dialogs and toasts are produced; it is set once in the
     * constructor.
     */
    public final SceneWidgetView view;

    @Override
    public Object invoke(Object obj) {
        String str;
        Result result = (Result) obj;
        String tag = this.view.tag;
        CameraUtils.logDebug(tag, "scene action observer == " + result);
        SceneRowItemViewModel viewModel = this.view.viewModel;
        // An unset viewModel makes throwUninitializedPropertyAccessException throw, so the throw
        // null after it is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The dialog is dismissed before the outcome is checked, so it also closes for failures
        // and for unmatched action types. dismissAllowingStateLoss lets this happen even after the
        // host has saved its state.
        androidx.fragment.app.DialogFragment dialog = viewModel.dataSource;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        if (result instanceof Result.Success) {
            SceneAction sceneAction = (SceneAction) ((Result.Success) result).getData();
            // The integer from RowTypeUtil.ordinal selects the branch, and any value other than 1,
            // 2 or 3 shows nothing.
            int actionType = RowTypeUtil.ordinal(sceneAction.sceneActionType);
            // Type 1 reports a failed delete, type 2 a run and type 3 a failure with its own message.
            if (actionType != 1) {
                if (actionType != 2) {
                    // A type 3 action that succeeded, or that failed without a message, shows
                    // nothing.
                    if (actionType == 3 && !sceneAction.isSuccess && (str = sceneAction.message) != null) {
                        SceneWidgetView sceneWidgetView = this.view;
                        Context context = sceneWidgetView.getContext();
                        Intrinsics.checkNotNull(context);
                        String string = context.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(string, "context!!.getString(R.string.error)");
                        SceneWidgetView.showErrorDialog(sceneWidgetView, string, str);
                    }
                } else if (sceneAction.isSuccess) {
                    Context context = this.view.getContext();
                    String running = context != null ? context.getString(R.string.running) : null;
                    String name = sceneAction.name;
                    Context completedContext = this.view.getContext();
                    String text = ("" + running + " " + name + " " + (completedContext != null ? completedContext.getString(R.string.completed) : null));
                    // The toast uses widgetContext, not getContext(). When widgetContext is null
                    // the text is still built, but no toast appears.
                    Context widgetContext = this.view.widgetContext;
                    if (widgetContext != null) {
                        Toast.makeText(widgetContext, text, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SceneWidgetView sceneWidgetView = this.view;
                    // Both texts come from widgetContext, so a null widgetContext makes
                    // checkNotNull throw instead of showing the dialog.
                    Context errorContext = sceneWidgetView.widgetContext;
                    String title = errorContext != null ? errorContext.getString(R.string.error) : null;
                    Intrinsics.checkNotNull(title);
                    Context messageContext = this.view.widgetContext;
                    String message = messageContext != null ? messageContext.getString(R.string.msg_failed_to_run) : null;
                    Intrinsics.checkNotNull(message);
                    SceneWidgetView.showErrorDialog(sceneWidgetView, title, message);
                }
            } else if (!sceneAction.isSuccess) {
                // A successful delete shows nothing; only a failed one opens this dialog.
                SceneWidgetView sceneWidgetView = this.view;
                Context errorContext = sceneWidgetView.widgetContext;
                String title = errorContext != null ? errorContext.getString(R.string.error) : null;
                Intrinsics.checkNotNull(title);
                Context messageContext = this.view.widgetContext;
                String message = messageContext != null ? messageContext.getString(R.string.msg_failed_to_delete) : null;
                Intrinsics.checkNotNull(message);
                SceneWidgetView.showErrorDialog(sceneWidgetView, title, message);
            }
        } else {
            // Apart from the dialog dismissal above, the user gets no feedback for a non-Success
            // result.
            CameraUtils.logDebug(this.view.tag, "scene action failure");
        }
        return Unit.INSTANCE;
    }

    public SceneActionObserver(SceneWidgetView sceneWidgetView) {
        // Arity 1 matches the single Result argument that invoke takes.
        super(1);
        this.view = sceneWidgetView;
    }
}
