/*
 * Holds one int value in a request model whose base is constructed with request code 1012.
 */
package app.request3;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

public class IntValueRequestModel extends BaseRequestModel {

    public final int intValue;

    public IntValueRequestModel(int intValue) {
        super(1012);
        this.intValue = intValue;
    }
}
