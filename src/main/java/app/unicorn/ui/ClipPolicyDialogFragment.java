/*
 * Shows the clip policy dialog. The layout is inflated through data binding, and each web link in
 * its message text is swapped for a tap target that opens the about screen's privacy policy. The
 * continue button and the close control both dismiss the dialog. The context used to start the
 * about screen is captured in onAttach, so a link tap depends on the fragment having been attached
 * first; otherwise the click throws an uninitialized-property error.
 */
package app.unicorn.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.ButtonDialogBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.about.AboutActivity;
import com.caldeto.tc2.customviews.TCTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClipPolicyDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView. Every later access checks it and throws an uninitialized-property error
     * if it is still null.
     */
    public ButtonDialogBinding feedbackBinding;
    public Function0<Unit> onClose;
    /**
     * Host context saved in onAttach and read when a policy link is tapped.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding b10 = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_unicorn_clip_policy_dialog, container, false);
        Intrinsics.checkNotNullExpressionValue(b10, "inflate(inflater, R.layo…dialog, container, false)");
        ButtonDialogBinding binding = (ButtonDialogBinding) b10;
        this.feedbackBinding = binding;
        // Without a link movement method, the text view does not pass taps on to the clickable
        // spans added below.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        ButtonDialogBinding binding1 = this.feedbackBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBindingFeedback");
            throw null;
        }
        binding1.btnContinue.setOnClickListener(v -> dismiss());
        ButtonDialogBinding binding2 = this.feedbackBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBindingFeedback");
            throw null;
        }
        TCTextView tCTextView = binding2.messageText;
        if (binding2 != null) {
            // Replace every link in the policy text with one that opens the in-app privacy policy
            SpannableStringBuilder valueOf = SpannableStringBuilder.valueOf(tCTextView.getText());
            // The span array is fetched once before the loop, so replacing spans inside the loop
            // does not change what is iterated.
            for (URLSpan uRLSpan : (URLSpan[]) valueOf.getSpans(0, valueOf.length(), URLSpan.class)) {
                valueOf.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        Context context = ClipPolicyDialogFragment.this.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent intent = new Intent(context, AboutActivity.class);
                        intent.putExtra("PrivacyPolicyIntent", 2);
                        context.startActivity(intent);
                    }
                }, valueOf.getSpanStart(uRLSpan), valueOf.getSpanEnd(uRLSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Removing the old span leaves the new click handler as the only one on that text,
                // so the embedded address is not what gets opened.
                valueOf.removeSpan(uRLSpan);
            }
            // Setting the edited text back makes the view show the replaced spans.
            tCTextView.setText(valueOf);
            ButtonDialogBinding binding3 = this.feedbackBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBindingFeedback");
                throw null;
            }
            // The close control dismisses the dialog the same way the continue button does.
            binding3.closeDialog.setOnClickListener(v -> dismiss());
            ButtonDialogBinding binding4 = this.feedbackBinding;
            if (binding4 != null) {
                return binding4.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBindingFeedback");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBindingFeedback");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }
}
