package com.caldeto.tc2.core.data.model.response.camera;

import com.google.gson.annotations.SerializedName;

import app.partition.model.ApiResult;

/**
 * The REST answer to enrolling a partner camera: the result and, on success, the details the
 * camera needs to register with the provisioning service.
 */
public class EnrollPartnerCameraRestResponse extends ApiResult {
    @SerializedName("EnrollmentDetails")
    private EnrollmentDetails enrollmentDetails;

    public EnrollmentDetails getEnrollmentDetails() {
        return enrollmentDetails;
    }

    public static class EnrollmentDetails {
        @SerializedName("RegistrationID")
        private String registrationID;
        @SerializedName("ProvisioningServerThumbprint")
        private String provisioningServerThumbprint;
        @SerializedName("ProvisioningServiceUri")
        private String provisioningServiceUri;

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
}
