/*
 * Text watcher that reverts multi-character insertions into a TCPasswordEditText when the field
 * reports more than one paste. beforeTextChanged saves the old text, and onTextChanged saves the
 * insertion count and the new text. afterTextChanged then restores the saved text and resets
 * pasteCount to 1. The ignoreChanges flag makes the watcher skip the one change that its own
 * restore triggers.
 */
package passwordlist;

import android.text.Editable;
import android.text.TextWatcher;

import com.caldeto.tc2.customviews.TCPasswordEditText;

public class PasswordTextWatcher implements TextWatcher {
    public String currentText;
    public int changeCount;
    public final TCPasswordEditText editText;
    public boolean ignoreChanges;
    public String previousText;

    public PasswordTextWatcher(TCPasswordEditText tCPasswordEditText) {
        this.editText = tCPasswordEditText;
        this.ignoreChanges = false;
    }

    @Override
    public synchronized void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.ignoreChanges) {
            this.previousText = charSequence.toString();
        }
    }

    @Override
    public synchronized void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (!this.ignoreChanges) {
            this.changeCount = i3;
            this.currentText = charSequence.toString();
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable editable) {
        if (this.ignoreChanges) {
            this.ignoreChanges = false;
            return;
        }
        // currentText is set by onTextChanged, which Android calls before afterTextChanged.
        if (this.currentText.length() > 0) {
            // Pasting "abc" gives changeCount 3, which is reverted only when pasteCount is above
            // 1. Typing a single character gives 1 and is never reverted.
            if (this.changeCount > 1 && this.editText.pasteCount > 1) {
                this.ignoreChanges = true;
                this.editText.setValidText(this.previousText);
                this.editText.setSelection(this.previousText.length());
                this.editText.pasteCount = 1;
            }
        }
    }
}
