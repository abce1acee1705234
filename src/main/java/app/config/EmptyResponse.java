package app.config;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Response without a payload; the constructor arguments are ignored.
 */
public class EmptyResponse extends BaseResponseModel {

	/**
	 * Every instance reports method code 5, whatever i_method is passed.
	 */
	public EmptyResponse(int i_method, String string) {
        super(5);
	}
}
