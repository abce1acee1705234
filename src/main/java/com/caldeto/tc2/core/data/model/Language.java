/*
 * Gson-mapped holder for one language entry: the LanguageDesc, LanguageId and LanguagePriority
 * JSON keys fill the three fields, which plain getters and setters read and replace.
 */
package com.caldeto.tc2.core.data.model;

import com.google.gson.annotations.SerializedName;

public class Language {

    @SerializedName("LanguageDesc")
    private String languageDesc;

    @SerializedName("LanguageId")
    private long languageId;

    /**
     * The priority is kept as a string, and this class does no numeric parsing or ordering of it.
     */
    @SerializedName("LanguagePriority")
    private String languagePriority;

    public String getLanguageDesc() {
        return languageDesc;
    }

    public long getLanguageId() {
        return languageId;
    }

    public String getLanguagePriority() {
        return languagePriority;
    }

    public void setLanguageDesc(String languageDesc) {
        this.languageDesc = languageDesc;
    }

    public void setLanguageId(long languageId) {
        this.languageId = languageId;
    }

    public void setLanguagePriority(String languagePriority) {
        this.languagePriority = languagePriority;
    }
}
