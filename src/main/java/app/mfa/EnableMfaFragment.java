/*
 * Collects a one-time code typed one digit per field into six input fields, sends it for
 * validation, and reports the outcome in a confirmation dialog. The constructor registers a
 * forever-observer on the repository's validate result, and onDestroy removes it, so the handler
 * works independently of the view lifecycle. onCreate reads the email from the arguments and
 * onCreateView shows the address the code was sent to. onResume chains the fields so typing moves
 * focus forward and backspace moves it back. Verify joins the fields' text into one code; resend
 * asks for a new code for the stored email id.
 */
package app.mfa;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.mfa.data.model.response.EmailData;
import com.caldeto.tc2.mfa.view.EnableMfaConfirmationListener;

import app.binding.EditFormBinding;
import app.home.observer.ObserverDispatcher;
import app.mfa2.MfaRepository;

import kotlin.Unit;

import mfa.MfaStatusResponse;
import otp.request.GenerateOtpRequest;
import otp.request.ValidateOtpRequest;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableMfaFragment extends BaseFragment {

    /**
     * Null until onCreate reads it from the arguments; the sent-to text and onResendClicked both
     * read it.
     */
    public EmailData emailData;
    public static final String TAG = EnableMfaFragment.class.getSimpleName();
    /**
     * Null before onCreateView, so every method that uses it checks for null first.
     */
    public EditFormBinding binding;
    /**
     * Kept in a field so onDestroy removes the same instance that the constructor registered.
     */
    private ObserverDispatcher validateOtpObserver;

    /**
     * The observer is registered at construction, before onCreate, so a result posted to the
     * shared LiveData at any point until onDestroy reaches this fragment's handler.
     */
    public EnableMfaFragment() {
        LiveData validateOtpResult = MfaRepository.validateOtpLiveData;
        // Turns a validation result into one of three dialogs: invalid code with
        // msg_this_was_your, invalid code with please_try_again, or success with
        // msg_one_time_password_setup.
        final class ValidateOtpResultHandler extends Lambda implements Function1 {
            ValidateOtpResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Result result = (Result) o;
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    MfaStatusResponse mfaStatusResponse = (MfaStatusResponse) success.getData();
                    Integer retryCount = mfaStatusResponse.retryCount;
                    Integer statusCode;
                    EnableMfaFragment fragment;
                    String message;
                    String title;
                    Activity activity;
                    // Both checks must match: retry count 3 with status -7647 takes this branch,
                    // while retry count 2 with status -7647 goes to the else, where -7647 is not
                    // -7643, so the success dialog is shown.
                    if (retryCount != null && 3 == retryCount.intValue() && (statusCode = mfaStatusResponse.statusCode) != null && -7647 == statusCode.intValue()) {
                        fragment = EnableMfaFragment.this;
                        activity = fragment.getActivity();
                        // When getActivity() returns null, title and message stay null and the dialog gets
                        // no text.
                        title = activity != null ? activity.getString(R.string.invalid_code) : null;
                        message = null;
                        activity = EnableMfaFragment.this.getActivity();
                        if (activity != null) {
                            message = activity.getString(R.string.msg_this_was_your);
                        }

                        EnableMfaFragment.showResultDialog(fragment, false, title, message);
                    } else {
                        // Starts null so the success dialog gets a null message when no activity
                        // is attached.
                        message = null;
                        statusCode = mfaStatusResponse.statusCode;
                        // A null status code is not -7643, so it counts as success.
                        if (statusCode == null || -7643 != statusCode.intValue()) {
                            fragment = EnableMfaFragment.this;
                            activity = fragment.getActivity();
                            String successTitle = activity != null ? activity.getString(R.string.success) : null;
                            activity = EnableMfaFragment.this.getActivity();
                            // Falls back to message, which is still null at this point.
                            EnableMfaFragment.showResultDialog(fragment, true, successTitle, activity != null ? activity.getString(R.string.msg_one_time_password_setup) : message);
                        } else {
                            fragment = EnableMfaFragment.this;
                            activity = fragment.getActivity();
                            title = activity != null ? activity.getString(R.string.invalid_code) : null;
                            activity = EnableMfaFragment.this.getActivity();
                            if (activity != null) {
                                message = activity.getString(R.string.please_try_again);
                            }

                            EnableMfaFragment.showResultDialog(fragment, false, title, message);
                        }
                    }
                } else {
                    // Any result that is not Success, including Error, is shown as an invalid
                    // code.
                    EnableMfaFragment fragment = EnableMfaFragment.this;
                    Activity activity = fragment.getActivity();
                    String title = activity != null ? activity.getString(R.string.invalid_code) : null;
                    String message = null;
                    activity = EnableMfaFragment.this.getActivity();
                    if (activity != null) {
                        message = activity.getString(R.string.please_try_again);
                    }
                    EnableMfaFragment.showResultDialog(fragment, false, title, message);
                }
                return Unit.INSTANCE;
            }
        }
        validateOtpObserver = new ObserverDispatcher(new ValidateOtpResultHandler(), 4);
        // observeForever has no lifecycle owner, so the observer stays registered until onDestroy
        // calls removeObserver.
        validateOtpResult.observeForever(validateOtpObserver);
    }

    /**
     * The success flag goes to the dialog's OK callback; show is called only when a host activity
     * and its fragment manager both exist.
     */
    public static final void showResultDialog(EnableMfaFragment fragment, boolean success, String title, String message) {
        ConfirmationDialogFragment confirmationDialogFragment = new ConfirmationDialogFragment();
        Activity activity = fragment.getActivity();
        // The OK label is null when the fragment has no activity; the listener carries the success
        // flag into the dialog's OK handling.
        confirmationDialogFragment.setDialogArguments(title, message, null,
                activity != null ? activity.getString(R.string.ok) : null,
                new EnableMfaConfirmationListener(success, fragment));
        // getActivity is read again here; if the fragment is detached, the dialog is built but
        // never shown.
        FragmentActivity hostActivity = fragment.getActivity();
        if (hostActivity != null) {
            FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                confirmationDialogFragment.show(supportFragmentManager,
                        "confirmation_dialog");
            }
        }
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        binding = (EditFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_enable_mfa, container, false);
        if (binding != null) {
            // Exposes this fragment to the layout's binding expressions.
            binding.setViewModel(this);
        }
        TextView textView = binding != null ? binding.errorText : null;

        if (textView != null) {
            // The email address is the single format argument; it is null when emailData is null,
            // which happens when onCreate found no parcel under "emailData".
            String msgaCodeWasSentToThe = getString(R.string.msg_a_code_was_sent_to_the);
            Object[] args = new Object[1];
            args[0] = emailData != null ? emailData.getEmailAddress() : null;
            args = Arrays.copyOf(args, 1);
            String content = String.format(msgaCodeWasSentToThe, args);

            textView.setText(content);
        }
        // Returns null only if inflation produced no binding.
        return binding != null ? binding.getRoot() : null;

    }

    /**
     * Runs before onCreateView, so emailData is already set when the sent-to text is formatted;
     * requireArguments throws IllegalStateException when the fragment has no arguments bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read from requireArguments()'s bundle under the key "emailData"; onCreateView uses it for the sent-to
        // text.
        emailData = (EmailData) requireArguments().getParcelable("emailData");

    }

    @Override
    public void onDestroy() {
        // Without this removal, the forever-observer would keep this fragment reachable and could
        // show dialogs after it is destroyed.
        MfaRepository.validateOtpLiveData.removeObserver(validateOtpObserver);
        super.onDestroy();
    }

    /** Sends the six digits entered as the one-time code to validate. */
    public final void onVerifyClicked() {
        if (binding == null) {
            return;
        }
        // Digits are appended in field order, first to last; a null field or null text is skipped
        // and each piece is trimmed. For example "1","2","3","4","5","6" gives "123456", and an
        // empty fifth field gives the five-character "12346".
        StringBuilder code = new StringBuilder();
        for (EditText digit : new EditText[]{binding.nameInput, binding.emailInput, binding.phoneInput,
                binding.addressInput, binding.zipInput, binding.noteInput}) {
            if (digit != null && digit.getText() != null) {
                code.append(digit.getText().toString().trim());
            }
        }
        // The code is sent whatever its length; the answer arrives through the observer registered
        // in the constructor.
        MfaRepository.validateOtp(new ValidateOtpRequest(code.toString()));
    }

    /** Asks for a new code for the same email. */
    public final void onResendClicked() {
        // Nothing is requested when emailData is null; the request uses the email id, not the
        // address.
        if (emailData != null) {
            MfaRepository.generateOtp(new GenerateOtpRequest(emailData.getEmailId()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatEditText editText;
        // Each text watcher points forward to the next field and the last one has no next field.
        // For example, typing one digit in emailInput moves focus to phoneInput.
        if (binding != null) {
            editText = binding.nameInput;
            if (editText != null) {
                editText.addTextChangedListener((TextWatcher) (new OtpTextWatcher(editText, binding != null ? binding.emailInput : null)));
            }
        }

        if (binding != null) {
            editText = binding.emailInput;
            if (editText != null) {
                editText.addTextChangedListener((TextWatcher) (new OtpTextWatcher(editText, binding != null ? binding.phoneInput : null)));
            }
        }

        if (binding != null) {
            editText = binding.phoneInput;
            if (editText != null) {
                editText.addTextChangedListener((TextWatcher) (new OtpTextWatcher(editText, binding != null ? binding.addressInput : null)));
            }
        }

        if (binding != null) {
            editText = binding.addressInput;
            if (editText != null) {
                editText.addTextChangedListener((TextWatcher) (new OtpTextWatcher(editText, binding != null ? binding.zipInput : null)));
            }
        }

        if (binding != null) {
            editText = binding.zipInput;
            if (editText != null) {
                editText.addTextChangedListener((TextWatcher) (new OtpTextWatcher(editText, binding != null ? binding.noteInput : null)));
            }
        }

        if (binding != null) {
            editText = binding.noteInput;
            if (editText != null) {
                editText.addTextChangedListener((TextWatcher) (new OtpTextWatcher(editText, null)));
            }
        }

        // Backspace listeners point backward, the first field has no previous field;
        // setOnKeyListener replaces any key listener the field already had.
        if (binding != null) {
            EditText input = binding.nameInput;
            if (input != null) {
                input.setOnKeyListener(new OtpBackspaceListener(input, null));
            }
        }

        if (binding != null) {
            EditText input = binding.emailInput;
            if (input != null) {
                input.setOnKeyListener(new OtpBackspaceListener(input, binding != null ? binding.nameInput : null));
            }
        }

        if (binding != null) {
            EditText input = binding.phoneInput;
            if (input != null) {
                input.setOnKeyListener(new OtpBackspaceListener(input, binding != null ? binding.emailInput : null));
            }
        }

        if (binding != null) {
            EditText input = binding.addressInput;
            if (input != null) {
                input.setOnKeyListener(new OtpBackspaceListener(input, binding != null ? binding.phoneInput : null));
            }
        }

        if (binding != null) {
            EditText input = binding.zipInput;
            if (input != null) {
                input.setOnKeyListener(new OtpBackspaceListener(input, binding != null ? binding.addressInput : null));
            }
        }

        if (binding != null) {
            EditText input = binding.noteInput;
            if (input != null) {
                input.setOnKeyListener(new OtpBackspaceListener(input, binding != null ? binding.zipInput : null));
            }
        }
    }

    /**
     * Backspace in an empty code field clears and focuses the previous field.
     */
    public static final class OtpBackspaceListener implements View.OnKeyListener {
        /**
         * The field this listener is attached to.
         */
        public final EditText currentView;
        /**
         * The field that is cleared and focused when backspace is pressed in an empty current
         * field; null for the first field.
         */
        public final EditText previousView;

        public OtpBackspaceListener(EditText currentView, EditText previousView) {
            this.currentView = currentView;
            this.previousView = previousView;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Throws NullPointerException when no event is supplied.
            Intrinsics.checkNotNull(event);
            // Returning false for anything but a delete key-down leaves the event to the field's
            // default handling.
            if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DEL) {
                return false;
            }

            EditText currentView = this.currentView;
            // The field with id et_otp1 never moves focus backward.
            boolean isFirstField = currentView != null && currentView.getId() == R.id.et_otp1;

            if (!isFirstField) {
                currentView = this.currentView;
                CharSequence text;
                boolean isEmpty;
                // Only an empty field moves back; in a field that still has text, backspace falls
                // through to the default handling, which deletes that field's own character.
                if (currentView != null && (text = currentView.getText()) != null && text.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (isEmpty) {
                    EditText previousView = this.previousView;
                    if (previousView != null) {
                        // Clearing before focusing means one backspace in an empty field also
                        // erases the digit in the field before it. For example, with 1, 2 and an
                        // empty third field, backspace leaves 1 and focus in the second field.
                        previousView.setText(null);
                    }

                    previousView = this.previousView;
                    if (previousView != null) {
                        previousView.requestFocus();
                    }

                    // Returning true consumes the key event so the default delete does not also
                    // run.
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Moves the focus to the next code field once a digit is entered; hides the keyboard after the last one.
     */
    public static final class OtpTextWatcher implements TextWatcher {
        /**
         * The field whose text this watcher checks.
         */
        public final View watchedView;
        /**
         * The field that receives focus once a digit is entered; null for the last field.
         */
        public final View nextView;

        public OtpTextWatcher(View watchedView, View nextView) {
            this.watchedView = watchedView;
            this.nextView = nextView;
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }


        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }


        /**
         * The behaviour depends on the watched field's id. Ids et_otp1 to et_otp5 move focus
         * forward only when the text is exactly one character, so deleting to empty or pasting two
         * characters leaves focus where it is. Id et_otp6 hides the keyboard instead. Any other
         * id, or a null watched view, does nothing.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            View watchedView = this.watchedView;
            Integer watchedId = null;
            if (watchedView != null) {
                watchedId = watchedView.getId();
            }
            if (watchedId != null && watchedId == R.id.et_otp1) {
                if (text.length() != 1) {
                    return;
                }

                View nextView = this.nextView;
                if (nextView != null) {
                    nextView.requestFocus();
                }
            } else {
                // et_otp2 and et_otp3 share the forward-focus branch further down.
                if ((watchedId == null || watchedId != R.id.et_otp2) && (watchedId == null || watchedId != R.id.et_otp3)) {
                    if (watchedId != null && watchedId == R.id.et_otp4) {
                        if (text.length() != 1) {
                            return;
                        }

                        View nextView = this.nextView;
                        if (nextView != null) {
                            nextView.requestFocus();
                        }
                    } else {
                        if (watchedId != null && watchedId == R.id.et_otp5) {
                            if (text.length() != 1) {
                                return;
                            }

                            View nextView = this.nextView;
                            if (nextView != null) {
                                nextView.requestFocus();
                            }
                        } else {
                            if (watchedId == null || watchedId != R.id.et_otp6) {
                                return;
                            }

                            if (text.length() == 1) {
                                // watchedView is non-null here because its id matched et_otp6.
                                UIUtils.hideKeyboardFromView(this.watchedView, this.watchedView.getContext());
                            }
                        }
                    }
                } else {
                    if (text.length() != 1) {
                        return;
                    }

                    View nextView = this.nextView;
                    if (nextView != null) {
                        nextView.requestFocus();
                    }
                }
            }
        }
    }


}
