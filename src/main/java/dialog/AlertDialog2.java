package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * The app's own dialog: it shows one content view, whose tag tells callers which dialog it is
 * (BaseFragment reads it when a button is pressed), and may carry an input field.
 */
public class AlertDialog2 extends Dialog {
    /** The dialog's content view; its tag names the dialog. */
    public View view;
    /** The text field of an input dialog, or null. */
    public EditText inputView;

    public AlertDialog2(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.view = view;
    }

    /** Collects what the dialog is built from. */
    public static class AlertDialogBuilder {
        public final Context context;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }
    }
}
