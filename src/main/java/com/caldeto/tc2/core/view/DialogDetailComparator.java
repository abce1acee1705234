/*
 * Orders DialogDetail items by priority, highest first, so the head of DialogQueue's priority
 * queue is the highest-priority dialog.
 */
package com.caldeto.tc2.core.view;

import com.caldeto.tc2.core.data.model.DialogDetail;

import java.util.Comparator;

public class DialogDetailComparator implements Comparator {
    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    @Override
    public int compare(Object parama1, Object parama2) {
        // Returns the second priority minus the first. For priorities 7 and 3 this gives 3 - 7 =
        // -4, which places 7 ahead.
        return ((DialogDetail) parama2).getPriority()
                - ((DialogDetail) parama1).getPriority();
    }
}
