/*
 * Maps a EULA record through Gson: the id, country and language list come from the JSON keys named
 * in the annotations. The EULA and privacy texts have no annotation, so they are filled from JSON
 * keys matching their field names, or set later through their setters.
 */
package com.caldeto.tc2.core.data.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Eula {
    @SerializedName("EulaId")
    private long eulaId;
    @SerializedName("CountryId")
    private long countryId;
    @SerializedName("CountryName")
    private String countryName;
    private String eulaText;
    private String privacyStmtText;
    /**
     * Starts as an empty list, so a new instance or JSON without the key yields an empty list
     * rather than null.
     */
    @SerializedName("LanguageList")
    private ArrayList<Language> languageList = new ArrayList<>();

    public long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public long getEulaId() {
        return eulaId;
    }

    public String getEulaText() {
        return eulaText;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's contents.
     */
    public ArrayList<Language> getLanguageList() {
        return languageList;
    }

    public String getPrivacyStmtText() {
        return privacyStmtText;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setEulaId(long eulaId) {
        this.eulaId = eulaId;
    }

    public void setEulaText(String eulaText) {
        this.eulaText = eulaText;
    }

    /**
     * Replaces the list with whatever is passed, null included, which would undo the empty-list
     * default.
     */
    public void setLanguageList(ArrayList<Language> languageList) {
        this.languageList = languageList;
    }

    public void setPrivacyStmtText(String privacyStmtText) {
        this.privacyStmtText = privacyStmtText;
    }

}
