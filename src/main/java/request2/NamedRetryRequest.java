/*
 * Request carrying a fixed name; it passes i to BaseRequestModel and sets its retry count from
 * retry.
 */
package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class NamedRetryRequest extends BaseRequestModel {

    public final String name;

    public NamedRetryRequest(String name, int i,int retry){ super(i);
        this.name = name;
        setmNumberOfRetries(retry);
    }
}
