/*
 * Response model whose token and valid fields start as null and false until a caller sets them.
 */
package responses;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public class TokenResponseModel extends BaseResponseModel {

    public String token;

    public boolean valid;

    public TokenResponseModel() {
        super(1011);
    }

}
