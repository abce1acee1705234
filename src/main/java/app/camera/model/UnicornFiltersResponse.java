/*
 * Wraps a UnicornFiltersRestResponse payload in a BaseResponseModel with a fixed code, giving it
 * value equality based only on that payload.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;


public final class UnicornFiltersResponse extends BaseResponseModel {

    /**
     * Public and final, so it is set once in the constructor and read directly by callers; the
     * constructor accepts null.
     */
    public final UnicornFiltersRestResponse unicornFiltersRestResponse;

    public UnicornFiltersResponse(UnicornFiltersRestResponse unicornFiltersRestResponse) {
        super(1063);
        this.unicornFiltersRestResponse = unicornFiltersRestResponse;
    }


    /**
     * Equality depends only on the wrapped payload, compared through Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnicornFiltersResponse)) return false;

        UnicornFiltersResponse response2 = (UnicornFiltersResponse) other;

        if (!Intrinsics.areEqual(this.unicornFiltersRestResponse, response2.unicornFiltersRestResponse)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the payload's hashCode alone, which matches equals comparing only the payload.
        int result = unicornFiltersRestResponse.hashCode();
        return result;

    }

    @Override
    public String toString() {
        // Prints the payload through its own toString.
        return "UnicornFiltersResponse(" +
                "unicornFiltersRestResponse=" + unicornFiltersRestResponse + ")";
    }

}
