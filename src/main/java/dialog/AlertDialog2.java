package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

        /** Title shown above the list, or null for none. */
        public CharSequence title;
        /** Colour resource of the title, or 0 for the default. */
        public int titleColorRes;
        /** Rows of a list dialog. */
        public ListAdapter adapter;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setTitleColor(int colorRes) {
            this.titleColorRes = colorRes;
            return this;
        }

        /** Sets the rows; the second argument (a layout manager in list dialogs) is not needed here. */
        public AlertDialogBuilder setAdapter(ListAdapter adapter, Object layoutManager) {
            this.adapter = adapter;
            return this;
        }

        /** Builds the dialog from the title and rows and shows it. */
        public AlertDialog2 create() {
            AlertDialog2 dialog = new AlertDialog2(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                if (titleColorRes != 0) {
                    titleView.setTextColor(ContextCompat.getColor(context, titleColorRes));
                }
                content.addView(titleView);
            }
            if (adapter != null) {
                ListView list = new ListView(context);
                list.setAdapter(adapter);
                // A picked row closes the dialog; an adapter that takes picks is then told which.
                list.setOnItemClickListener((parent, row, position, id) -> {
                    dialog.dismiss();
                    if (adapter instanceof picker.OnItemSelectedListener) {
                        ((picker.OnItemSelectedListener) adapter).onItemSelected(position);
                    }
                });
                content.addView(list);
            }
            dialog.setContentView(content);
            dialog.show();
            return dialog;
        }
    }

    /** The same builder under the names list-dialog callers use. */
    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        public Builder titleColorRes(int colorRes) {
            setTitleColor(colorRes);
            return this;
        }

        public Builder adapter(ListAdapter adapter, Object layoutManager) {
            setAdapter(adapter, layoutManager);
            return this;
        }

        public AlertDialog2 show() {
            return create();
        }
    }
}
