/*
 * Request passing 4 to BaseRequestModel; startTime and endTime stay 0 until assigned.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class TimeRangeRequest extends BaseRequestModel{

    public long startTime;
    public long endTime;

    public TimeRangeRequest(){super(4);
    }
}
