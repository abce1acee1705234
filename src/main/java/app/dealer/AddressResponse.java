/*
 * Holds one address record as a response model and passes 84 to the base constructor. priority
 * stays -1 until it is assigned.
 */
package app.dealer;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

public final class AddressResponse extends BaseResponseModel {

    public String title;

    public String subtitle;

    public String code;

    public String address;

    public String city;

    public String state;

    public String zip;

    public String reference;

    public boolean enabled;

    public String country;

    public int priority = -1;

    public AddressResponse() {
        super(84);
    }
}
