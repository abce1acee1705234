/*
 * Holds the three values a partner camera gets back from enrollment: registration id, provisioning
 * server thumbprint and provisioning service URI. It is tagged with api key 74 through the base
 * constructor. Each field is set once in the constructor and only read afterwards, so a null
 * passed in comes back unchanged from its getter.
 */
package com.caldeto.tc2.core.data.model.response.camera;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * An enrolled partner camera's registration with the provisioning service (api key 74).
 */
public class EnrollPartnerCameraResponse extends BaseResponseModel {
    private final String registrationID;
    private final String provisioningServerThumbprint;
    private final String provisioningServiceUri;

    public EnrollPartnerCameraResponse(String registrationID, String provisioningServerThumbprint,
            String provisioningServiceUri) {
        super(74);
        this.registrationID = registrationID;
        this.provisioningServerThumbprint = provisioningServerThumbprint;
        this.provisioningServiceUri = provisioningServiceUri;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getProvisioningServerThumbprint() {
        return provisioningServerThumbprint;
    }

    public String getProvisioningServiceUri() {
        return provisioningServiceUri;
    }
}
