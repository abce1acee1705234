/*
 * An edit text that attaches a PasswordTextWatcher in both constructors and filters its text
 * context menu. Five menu actions are counted in pasteCount, two are refused outright, and the
 * rest go to the base class unchanged.
 */
package com.caldeto.tc2.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import passwordlist.PasswordTextWatcher;

public class TCPasswordEditText extends AppCompatEditText {

    /**
     * Counts cut, copy, paste, undo and redo requests alike; select-all and all other items leave
     * it unchanged.
     */
    public int pasteCount = 0;
    public TCPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public TCPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.addTextChangedListener(new PasswordTextWatcher(this));
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        final boolean result;

        switch (id) {
            case android.R.id.selectAll:
                result = super.onTextContextMenuItem(id);
                break;
            case android.R.id.cut:
                pasteCount++;
                result = super.onTextContextMenuItem(id);
                break;
            case android.R.id.copy:
                pasteCount++;
                result = super.onTextContextMenuItem(id);
                break;
            case android.R.id.paste:
                pasteCount++;
                result = super.onTextContextMenuItem(id);
                break;
            case android.R.id.redo:
                pasteCount++;
                result = super.onTextContextMenuItem(id);
                break;
            case android.R.id.undo:
                pasteCount++;
                result = super.onTextContextMenuItem(id);
                break;
            // Replace and share return false without reaching the base class, so those menu
            // actions do nothing here.
            case android.R.id.replaceText:
                result = false;
                break;
            case android.R.id.shareText:
                result = false;
                break;
            default:
                result = super.onTextContextMenuItem(id);
        }
        return result;
    }

    /**
     * Overwrites the counter with any value, e.g. 0 to reset it; no range is checked.
     */
    public void setHasPasted(int paste) {
        pasteCount = paste;
    }

    /**
     * Goes through the base setText, so the attached watcher still sees the change.
     */
    public void setValidText(CharSequence text){
        super.setText(text);
    }

}
