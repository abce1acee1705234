package app.ime;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public class ContentInputConnection extends InputConnectionWrapper {

    public final CommitContentListener callback;

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The callback must be a CallbackDispatcher or the cast throws. A null content info is
        // passed on as null.
        if (((CallbackDispatcher) this.callback).commitContentFromIme(inputContentInfo == null ? null : new ImeContentInfo(new ImeContentInfo.Impl(inputContentInfo)), flags, opts)) {
            return true;
        }
        // Content that is not handled goes to the wrapped connection.
        return super.commitContent(inputContentInfo, flags, opts);
    }

    public ContentInputConnection(InputConnection inputConnection, boolean mutable, CommitContentListener callback) {
        super(inputConnection, mutable);
        this.callback = callback;
    }
}
