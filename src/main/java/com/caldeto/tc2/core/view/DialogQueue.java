/*
 * App-wide queue that shows one dialog at a time, highest priority first. enqueue drops a waiting
 * dialog with the same id, then shows the new one at once if the queue was empty or its priority
 * is 7; otherwise the new dialog waits. showNext removes the current dialog and shows the new
 * head. A dialog is shown by calling its listener's onOpenSection, and the shown dialog stays in
 * the queue until showNext removes it.
 */
package com.caldeto.tc2.core.view;

import com.caldeto.tc2.core.data.model.DialogDetail;

import java.util.PriorityQueue;

import app.paging.SectionListener;
import app.camera.util.CameraUtils;

public class DialogQueue {

    /**
     * Created on the first getInstance call.
     */
    public static DialogQueue instance;
    private static final String TAG = "com.caldeto.tc2.core.view.o";
    /**
     * Holds the shown dialog and those still waiting, ordered so the highest priority is at the
     * head.
     */
    public PriorityQueue<DialogDetail> queue;
    /**
     * The last dialog passed to show; neither clearQueue nor showNext resets it.
     */
    public DialogDetail current;

    public static synchronized DialogQueue getInstance() {
        if (instance == null) {
            instance = new DialogQueue();
        }
        return instance;
    }

    public DialogQueue() {
        clearQueue();
    }

    public void enqueue(DialogDetail dialogDetails) {
        // Check whether a dialog with the same Id exists in the queue
        for (DialogDetail d : queue) {
            // Ids are compared ignoring case. The new dialog is dropped only when the matching
            // dialog is the one on screen.
            if (dialogDetails.getDialogId().equalsIgnoreCase(d.getDialogId())) {
                if (d == current) {
                    return;
                }
                // Breaking out right after the removal stops the for-each loop from going on over
                // a changed queue.
                queue.remove(d);
                break;
            }
        }

        // Priority 7 empties the queue, queues this dialog alone and shows it at once. The
        // dialog on screen first gets onSectionSelected with its id.
        if (dialogDetails.getPriority() == 7) {
            CameraUtils.logDebug(TAG, "Showing Alarm Dialogs.. clearing Dialog Queue");
            clearQueue();
            queue.add(dialogDetails);
            if (current != null) {
                SectionListener listener = current.getmDialogEventsListener();
                if (listener != null) {
                    listener.onSectionSelected(current.getDialogId());
                }
            }
        } else if (!queue.isEmpty()) {
            CameraUtils.logDebug(TAG, "Enqueue dialog :: " + dialogDetails.getDialogId());
            queue.add(dialogDetails);
            return;
        } else {
            queue.add(dialogDetails);
            CameraUtils.logDebug(TAG,
                    "Queue empty so displaying dialog :: " + dialogDetails.getDialogId());
        }
        show(dialogDetails);
    }

    public final void show(DialogDetail dialogDetails) {
        current = dialogDetails;
        // Throws NullPointerException if the dialog has no events listener.
        current.getmDialogEventsListener().onOpenSection(current.getDialogId());
    }

    /**
     * Does nothing on an empty queue. If the current dialog was the only entry, peek returns null
     * after the removal, nothing is shown, and current still points to the removed dialog.
     */
    public void showNext() {
        if (!queue.isEmpty()) {
            queue.remove(current);
            DialogDetail dlg = (DialogDetail) queue.peek();
            if (dlg != null) {
                CameraUtils.logDebug(TAG, "Dequeued and displaying dialog :: " + dlg.getDialogId());
                show(dlg);
            }
        }
    }

    public void clearQueue() {
        DialogDetailComparator comparator = new DialogDetailComparator();
        // The capacity of 10 is only an initial size; the queue grows beyond it.
        queue = new PriorityQueue<DialogDetail>(10, comparator);
    }

}
