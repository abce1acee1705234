/*
 * Request built with base number 128; its constructor throws NullPointerException when sessionID
 * is null.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIdRequest extends BaseRequestModel {

    public SessionIdRequest(String sessionID, long id) {
        super(128);
        Intrinsics.checkNotNullParameter(sessionID, "sessionID");
    }
}
