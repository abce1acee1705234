/*
 * Bundles a dialog id, a priority and a SectionListener into an immutable value; all three are
 * fixed in the constructor and only read back through getters.
 */
package com.caldeto.tc2.core.data.model;

import app.paging.SectionListener;

public class DialogDetail {

    private final String dialogId;
    private final int priority;
    private final SectionListener mDialogEventsListener;

    /**
     * Priority comes first in the argument list, before the id, which is the reverse of the field
     * order above.
     */
    public DialogDetail(int priority, String dialogId, SectionListener listener) {
        this.priority = priority;
        this.dialogId = dialogId;
        mDialogEventsListener = listener;
    }

    public String getDialogId() {
        return dialogId;
    }

    public int getPriority() {
        return priority;
    }

    public SectionListener getmDialogEventsListener() {
        return mDialogEventsListener;
    }

}
