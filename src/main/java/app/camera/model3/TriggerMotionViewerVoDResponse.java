/*
 * Final BaseResponseModel built with code 1054 that carries a position and compares by that int
 * alone.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class TriggerMotionViewerVoDResponse extends BaseResponseModel {
    public final int position;

    public TriggerMotionViewerVoDResponse(int position) {
        super(1054);
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TriggerMotionViewerVoDResponse))
            return false;
        TriggerMotionViewerVoDResponse other = (TriggerMotionViewerVoDResponse) o;
        // Base class state plays no part here: two instances with the same position are equal.
        return this.position == other.position;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so position 3 hashes to 3, which stays
        // consistent with equals.
        return Integer.hashCode(position);
    }

    @Override
    public String toString() {
        return "TriggerMotionViewerVoDResponse(position=" + position + ")";
    }
}
