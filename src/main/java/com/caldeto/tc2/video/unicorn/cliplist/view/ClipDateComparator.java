/*
 * Sorts clips by event time, parsed with DateUtils2.parseUsDateTime and compared through
 * CameraUtils.compareNullable.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import com.caldeto.tc2.core.utils.DateUtils2;

import java.util.Comparator;

import clipdata.ClipStream;
import app.camera.util.CameraUtils;

public final class ClipDateComparator<T> implements Comparator<ClipStream> {
    /**
     * Compares o1 with o2 in a descending order.
     */
    @Override
    public int compare(ClipStream o1, ClipStream o2) {
        // o2's time is passed first, so the result is the reverse of compareNullable on (o1, o2);
        // updateClipList sorts each new batch with it.
        return CameraUtils.compareNullable(DateUtils2.parseUsDateTime(o2.eventTime),
                DateUtils2.parseUsDateTime(o1.eventTime));
    }
}
