/*
 * Response model with type code 1080 carrying a list of CalendarClipCount entries; a null list
 * fails the Kotlin parameter check.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarCountResponse extends BaseResponseModel {

    public final List<CalendarClipCount> calendarCounts;

    public CalendarCountResponse(List<CalendarClipCount> calendarCount) {
        super(1080);
        Intrinsics.checkNotNullParameter(calendarCount, "calendarCount");
        this.calendarCounts = calendarCount;
    }
}
