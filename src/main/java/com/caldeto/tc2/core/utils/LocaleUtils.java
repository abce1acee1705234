/*
 * Static lookup tables of supported locales, lowercase culture codes and country names, filled
 * once by the static initializer when the class loads. Lookups by ID scan LOCALES in list order
 * and return the first exact match. getDeviceCulture checks the device's language-country pair
 * against LOCALE_CULTURES and falls back to en-US.
 */
package com.caldeto.tc2.core.utils;

import com.caldeto.tc2.core.data.model.Locale;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LocaleUtils {
	public LocaleUtils() {

	}

	/**
	 * Lookups compare each entry's getLanguageID with equals, so matching is exact and
	 * case-sensitive, and the first matching entry wins.
	 */
	public static final ArrayList<Locale> LOCALES = new ArrayList<>();
	/**
	 * Kept lowercase, because getDeviceCulture lowercases the device pair before calling contains.
	 */
	public static final ArrayList<String> LOCALE_CULTURES = new ArrayList<>();
	public static final Set<String> COUNTRY_NAMES = new HashSet<>();

	static {
		LOCALES.add(new Locale("0", "en", "English", "en-US"));
		LOCALES.add(new Locale("1", "fr", "Français", "fr-CA"));
		LOCALES.add(new Locale("2", "es", "Español", "es-MX"));
		LOCALES.add(new Locale("3", "pt", "Português", "pt-BR"));
		LOCALES.add(new Locale("6", "fr", "Français(France)", "fr-FR"));
		LOCALES.add(new Locale("7", "it", "Italiano", "it-IT"));
		LOCALES.add(new Locale("8", "es", "Español(España)", "es-ES"));
		LOCALES.add(new Locale("9", "pt", "Português(Portugal)", "pt-PT"));
		LOCALES.add(new Locale("13", "en", "English(UK)", "en-UK"));
		LOCALES.add(new Locale("14", "en", "English(Ireland)", "en-IR"));
		LOCALES.add(new Locale("15", "fi", "Finnish(Finland)", "fi-FL"));
		LOCALES.add(new Locale("16", "se", "Sami(Sweden)", "sv-SE"));
		LOCALES.add(new Locale("17", "nl", "Dutch(Netherlands)", "nl-NL"));
		LOCALES.add(new Locale("18", "nb", "Norwegian(Nynorsk)", "no-NB"));
		LOCALES.add(new Locale("19", "de", "German", "de-DE"));
		LOCALES.add(new Locale("23", "nl", "Dutch(Belgium)", "nl-BE"));

		LOCALE_CULTURES.add("en-us");
		LOCALE_CULTURES.add("pt-br");
		LOCALE_CULTURES.add("fr-ca");
		LOCALE_CULTURES.add("es-mx");
		LOCALE_CULTURES.add("es-es");
		LOCALE_CULTURES.add("fr-fr");
		LOCALE_CULTURES.add("pt-pt");
		LOCALE_CULTURES.add("it-it");
		LOCALE_CULTURES.add("de-de");
		LOCALE_CULTURES.add("nl-nl");

		COUNTRY_NAMES.add("United Kingdom");
		COUNTRY_NAMES.add("France");
		COUNTRY_NAMES.add("Italia");
		COUNTRY_NAMES.add("España");
		COUNTRY_NAMES.add("Portugal");
		COUNTRY_NAMES.add("Ireland");

	}

	/**
	 * The bare language code ("fr") of the entry with the given ID; null when none has it.
	 */
	public static String getLanguageCulture(String languageId) {
		for (Locale locale : LOCALES) {
			// A null languageId never equals an entry's ID, so the loop finishes and the method
			// returns null.
			if (locale.getLanguageID().equals(languageId)) {
				return locale.getLocaleCode();
			}
		}
		return null;
	}

	/**
	 * The bare language code of the language the app is shown in: the device's ("en").
	 */
	public static String getSelectedLocaleCode() {
		return java.util.Locale.getDefault().getLanguage();
	}

	public static String getLanguageCulture2(String languageId) {

		for (int i = 0; i < LOCALES.size(); i++) {
			if (LOCALES.get(i).getLanguageID().equals(languageId)) {
				// Same scan as getLanguageCulture, but it returns the entry's getLanguageCulture
				// value instead of getLocaleCode.
				return LOCALES.get(i).getLanguageCulture();
			}
		}
		return null;

	}

	public static String getDeviceCulture() {
		// Example: a device set to French (Canada) gives "fr-CA", which lowercases to "fr-ca" and
		// is found, so "fr-CA" is returned; German (Austria) gives "de-AT", which is not in the
		// list, so "en-US" is returned.
		String deviceCultureLanguage = String.format(java.util.Locale.getDefault(), "%s-%s", java.util.Locale.getDefault().getLanguage(), java.util.Locale.getDefault().getCountry());
		// The match is checked in lowercase, but the returned string keeps the device's own case.
		if (LOCALE_CULTURES.contains(deviceCultureLanguage.toLowerCase()))
			return deviceCultureLanguage;
		else
			return "en-US";
	}
}
