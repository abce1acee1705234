/*
 * Filters a camera-name field as the user edits it. onTextChanged records where the latest change
 * began and how many characters it inserted. afterTextChanged then uses that range to remove those
 * characters when the new text is non-empty and fails AppHelper.isValidName. Finally it sets the
 * host activity's button theme from whether the remaining text passes both the length check and
 * the name check. The pair depends on Android calling onTextChanged before afterTextChanged for
 * the same edit.
 */
package app.enrollment.screens;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import onboarding.StateHelper;

import java.util.Objects;

public final class EnrollmentNameWatcher implements TextWatcher {
    public final CameraNameFragment fragment;
    /**
     * Start index of the most recent change, written by onTextChanged and read by the next
     * afterTextChanged.
     */
    private int changeStart;
    /**
     * Number of characters inserted by the most recent change; 0 for a pure deletion, which makes
     * the later delete call remove nothing.
     */
    private int changeCount;

    public EnrollmentNameWatcher(CameraNameFragment cameraNameFragment) {
        this.fragment = cameraNameFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            CameraNameFragment cameraNameFragment = this.fragment;
            // Throws a NullPointerException if the watcher was built with a null fragment.
            Objects.requireNonNull(cameraNameFragment);
            String obj = editable.toString();
            // Length is taken before deleting and bounds the end of the removed range.
            int length = obj.length();
            // Drop the characters just typed or pasted when the name becomes invalid
            if (!TextUtils.isEmpty(obj) && !AppHelper.isValidName(obj)) {
                // Example: an invalid character pasted at index 3 of a 3-character name gives
                // start 3 and count 1, so the range 3 to min(4, 4) is removed. Deleting from the
                // Editable raises the watcher callbacks again; that nested pass records count 0,
                // so it deletes nothing further.
                editable.delete(changeStart, Math.min(changeStart + changeCount, length));
            }
            FragmentActivity activity = this.fragment.getActivity();
            // Throws if the fragment is no longer attached to an activity.
            Objects.requireNonNull(activity);
            ((DIYBaseActivity) activity).applyButtonTheme(StateHelper.isLengthValid(editable.toString()) && AppHelper.isValidName(editable.toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.changeStart = start;
        this.changeCount = count;
    }
}
