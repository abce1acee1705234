/*
 * Gson-mapped EULA text for one language, keyed by the JSON names in the annotations. Every field
 * is an object type, so any field missing from the JSON stays null. languageID has no getter.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an EulaText object from Backend.
 */
public final class EulaText{

    @SerializedName("EulaID")
    private Integer eulaID;

    @SerializedName("LanguageID")
    private Integer languageID;

    @SerializedName("PrivacyStatementText")
    private String privacyStatementText;

    @SerializedName("LanguageText")
    private String languageText;

    public final Integer getEulaID() {
        return this.eulaID;
    }

    public final String getLanguageText() {
        return this.languageText;
    }

    public final String getPrivacyStatementText() {
        return this.privacyStatementText;
    }
}
