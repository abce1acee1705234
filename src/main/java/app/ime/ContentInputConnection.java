/*
 * Wraps an InputConnection so content committed by an input method goes first to the stored
 * listener, falling through to the wrapped connection only when that listener returns false; the
 * listener must be a CallbackDispatcher, because commitContent casts it.
 */
package app.ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public class ContentInputConnection extends InputConnectionWrapper {

    public final InputConnectionCompat.OnCommitContentListener callback;

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // A null InputContentInfo is passed on as null rather than wrapped.
        if (((CallbackDispatcher) this.callback).onCommitContent(inputContentInfo == null ? null : InputContentInfoCompat.wrap(inputContentInfo), flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }

    public ContentInputConnection(InputConnection inputConnection, boolean mutable, InputConnectionCompat.OnCommitContentListener callback) {
        super(inputConnection, mutable);
        this.callback = callback;
    }
}
