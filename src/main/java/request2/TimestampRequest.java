/*
 * Request passing 5 to BaseRequestModel; its three public long times stay 0 until assigned.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class TimestampRequest extends BaseRequestModel{

    public long timeA;
    public long timeB;
    public long timeC;

    public TimestampRequest(){super(5);
    }
}
