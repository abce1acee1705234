/*
 * Autocomplete field that catches Back before the input method does. While the suggestion popup is
 * showing, the first Back hides the soft keyboard and leaves the popup open.
 */
package com.caldeto.tc2.geofence.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.Objects;

public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // User has pressed Back key. So hide the keyboard
            if (isPopupShowing()) {
                InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                Objects.requireNonNull(mgr);
                // hideSoftInputFromWindow returns true only when it actually hid the keyboard, and
                // only then is Back consumed. Otherwise the key falls through to the default
                // handling.
                if (mgr.hideSoftInputFromWindow(findFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)) {
                    return true;
                }
            }
        }

        return super.onKeyPreIme(keyCode, event);
    }
}
