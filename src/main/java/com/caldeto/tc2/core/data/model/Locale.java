package com.caldeto.tc2.core.data.model;

/**
 * A language the app offers: the service's language id, the language code (such as "fr"), the
 * name shown to the user and the culture the service uses for it (such as "fr-CA").
 */
public class Locale {
    private final String languageID;
    private final String localeCode;
    private final String title;
    private final String languageCulture;

    public Locale(String languageID, String localeCode, String title, String languageCulture) {
        this.languageID = languageID;
        this.localeCode = localeCode;
        this.title = title;
        this.languageCulture = languageCulture;
    }

    public String getLanguageID() {
        return languageID;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getTitle() {
        return title;
    }

    public String getLanguageCulture() {
        return languageCulture;
    }

    @Override
    public String toString() {
        return title + " (" + languageCulture + ")";
    }
}
