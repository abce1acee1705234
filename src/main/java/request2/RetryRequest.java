package request2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class RetryRequest extends BaseRequestModel {

    public boolean retryEnabled;
    /** A login that also loads the session details (the login screen's); false for a token only. */
    public boolean loadSessionDetails = true;
    public final String first;
    public final String second;


    public RetryRequest(String  first, String second){
        // Base value and retry count are both fixed at one; retryEnabled starts false.
        super(1);
        setmNumberOfRetries(1);
        this.first = first;
        this.second = second;
    }

}
