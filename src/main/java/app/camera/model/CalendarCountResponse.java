package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import rq.i_2;

import java.util.List;

public final class CalendarCountResponse extends BaseResponseModel {

    public final List<CalendarClipCount> calendarCounts;

    /**
     * Response type 1080. It keeps the given list itself, so later changes to that list show
     * through.
     */
    public CalendarCountResponse(List<CalendarClipCount> calendarCount) {
        super(1080);
        i_2.f(calendarCount, "calendarCount");
        this.calendarCounts = calendarCount;
    }
}
