/*
 * Immutable result carrying two display lines and an LED status. Both lines must be non-null, and
 * the constructor passes 27 to BaseResponseModel.
 */
package app.console;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import kotlin.jvm.internal.Intrinsics;


public final class DisplayLinesResponse extends BaseResponseModel {

    public final String line1;

    public final String line2;

    public final int ledStatus;

    public DisplayLinesResponse(String line1, String line2, int ledStatus) {
        super(27);
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        this.line1 = line1;
        this.line2 = line2;
        this.ledStatus = ledStatus;
    }
}
