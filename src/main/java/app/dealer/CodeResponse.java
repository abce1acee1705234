/*
 * A response model that carries one immutable int code and passes 31 to its base.
 */
package app.dealer;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class CodeResponse extends BaseResponseModel {
    public final int code;

    public CodeResponse(int code) {
        super(31);
        this.code = code;
    }
}
