/*
 * Request model carrying a key, a required scope and a reference, passing the fixed code 1056 to
 * BaseRequestModel.
 */
package app.tms2;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import kotlin.jvm.internal.Intrinsics;

public final class TmsRequestModel extends BaseRequestModel {
    public final String requestKey;
    public final String scope;
    public final String reference;

    public TmsRequestModel(final String requestKey, final String scope, final String reference) {
        super(1056);
        // Only scope is checked; requestKey and reference may be null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.requestKey = requestKey;
        this.scope = scope;
        this.reference = reference;
    }
}
