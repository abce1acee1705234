/*
 * Carries company contact, branding and link details that Gson fills from JSON by the exact keys
 * in each @SerializedName. Key case matters, so "supportPhoneNumber" must arrive in lower camel
 * case while the other keys start with a capital. Callers read the values through getters.
 * setUseLogo is the only setter, so the logo flag is the only value code can change after parsing.
 */
package app.dealer;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class CompanyInfo extends ApiResult {

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("CompanyPhoneNumber")
    private String companyPhoneNumber;

    @SerializedName("supportPhoneNumber")
    private String supportPhoneNumber;

    @SerializedName("CompanyEmailAddress")
    private String companyEmailAddress;

    @SerializedName("CompanyDescription")
    private String companyDescription;

    @SerializedName("LogoURL")
    private String logoUrl;

    @SerializedName("LogoUpdatedDate")
    private String logoUpdatedDate;

    @SerializedName("WebsiteURL")
    private String websiteUrl;

    @SerializedName("WarrantyPortalURL")
    private String warrantyPortalUrl;

    @SerializedName("CentralStationPhoneNumber")
    private String centralStationPhoneNumber;

    /**
     * Starts at -1, which callers see whenever no InterfaceSchemaID value has been stored.
     */
    @SerializedName("InterfaceSchemaID")
    private int interfaceSchemaId = -1;

    @SerializedName("SkinningEnabled")
    private boolean skinningEnabled;

    @SerializedName("UseLogo")
    private boolean useLogo;

    public final String getCompanyName() {
        return companyName;
    }

    public final String getCompanyPhoneNumber() {
        return companyPhoneNumber;
    }

    public final int getInterfaceSchemaId() {
        return interfaceSchemaId;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    public final String getLogoUpdatedDate() {
        return logoUpdatedDate;
    }

    public final String getWarrantyPortalUrl() {
        return warrantyPortalUrl;
    }

    public final boolean isUseLogo() {
        return useLogo;
    }

    public final String getWebsiteUrl() {
        return websiteUrl;
    }

    public final void setUseLogo(boolean useLogo) {
        this.useLogo = useLogo;
    }

    public final String getCentralStationPhoneNumber() {
        return centralStationPhoneNumber;
    }

    public final String getCompanyDescription() {
        return companyDescription;
    }

    public final String getCompanyEmailAddress() {
        return companyEmailAddress;
    }
}
