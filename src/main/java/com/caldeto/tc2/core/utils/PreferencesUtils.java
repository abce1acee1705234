package com.caldeto.tc2.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.ArraySet;
import android.util.LongSparseArray;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.camera.util.CameraUtils;
import geofence.map.SavedLocation;

import com.caldeto.tc2.core.data.model.UserCredentials;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import com.google.gson.Gson;

/**
 * <h1>Preferences Utils</h1>
 *
 * @description This class is the global class to store data to preference.
 */
public class PreferencesUtils {

    private static final String TAG = "x";
    /**
     * The value the int, long and boolean getters return for a key that is not stored.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * <h1>Put integer to preference</h1>
     *
     * @param key   <p>String  key value.</p>
     * @param value <p>Integer value.</p>
     * @param ctx   <p>Context.</p>
     * @description This method used to store integer value in preference.
     */
    public static void putIntPreference(String key, int value, Context ctx) {
        // A null context is ignored. apply() writes asynchronously: readers of the same
        // preferences see the value at once, but it may reach disk later.
        if (ctx == null) {
            return;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        settings.edit().putInt(key, value).apply();
    }

    /**
     * <h1>Get integer from preference</h1>
     *
     * @param key              <p>String key value.</p>
     * @param ctx              <p>Context.</p>
     * @return <p>Returns integer preferences.</p>
     * @description THis method used to get integer values from preference.
     */
    public static int getIntPreference(String key, Context ctx) {
        // Returns 0 both for a missing key and for a null context, so callers cannot tell the two
        // apart.
        int defaultKeyValues = 0;
        if (ctx == null) {
            return defaultKeyValues;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        return settings.getInt(key, defaultKeyValues);
    }

    /**
     * <h1>Put Long preference</h1>
     *
     * @param key   <p>String key value.</p>
     * @param value <p>long value.</p>
     * @param ctx   <p>Context.</p>
     * @description THis method used to store long values to preference.
     */
    public static void putLongPreference(String key, long value, Context ctx) {
        if (ctx == null) {
            return;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        settings.edit().putLong(key, value).apply();
    }

    /**
     * <h1>Get long from perference</h1>
     *
     * @param key <p>String key value.</p>
     * @param ctx <p>Context.</p>
     * @return Returns long values from preference.
     * @description This method used to get long values from preference.
     */
    public static long getLongPreference(String key, Context ctx) {
        // As with integers, a missing key and a null context both give 0.
        if (ctx == null) {
            return 0; // default value of long primitive type
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        return settings.getLong(key, 0);
    }

    /**
     * <h1>Put boolean preference</h1>
     *
     * @param key              <p>String key value.</p>
     * @param value            <p>boolean value.</p>
     * @param ctx              <p>Context.</p>
     * @description This method used to store boolean values in preference.
     */
    public static void putBooleanPreference(String key, boolean value, Context ctx) {

        if (ctx == null) {
            return;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        settings.edit().putBoolean(key, value).apply();
    }

    /**
     * <h1>Get boolean from preference</h1>
     *
     * @param key <p>String  key value.</p>
     * @param ctx <p>Context.</p>
     * @return <p>Returns boolean values from preference.</p>
     * @description This method used to  load boolean values from preference.
     */
    public static boolean getBooleanPreference(String key, Context ctx) {
        // A missing key and a null context both give false.
        if (ctx == null) {
            return false;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        return settings.getBoolean(key, false);
    }

    /**
     * <h1>Put string to preferences</h1>
     *
     * @param key   <p>String key value.</p>
     * @param value <p>String  value.</p>
     * @param ctx   <p>Context.</p>
     * @description This method used to store string values in  preferences.
     */
    public static void putStringPreference(String key, String value, Context ctx) {
        if (ctx == null) {
            return;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        settings.edit().putString(key, value).apply();
    }

    /**
     * <h1>Get encrypted preferences</h1>
     *
     * @param ctx <p>Context.</p>
     * @return <p>The encrypted preferences, or null if they could not be created.</p>
     */
    public static SharedPreferences getSecurePreferences(Context ctx) {
        // Opens the encrypted file "secret_shared_prefs". If either exception occurs, it logs the
        // cause and returns null, so every caller must check for null.
        SharedPreferences sharedPreferences = null;
        if (ctx == null) {
            return null;
        }
        StringBuilder errorMessage;
        String reason;
        try {
            return EncryptedSharedPreferences.create("secret_shared_prefs", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), ctx, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException e) {
            errorMessage = new StringBuilder("General exception occurred while creating EncryptedSharedPreferences: ");
            reason = e.getMessage();
        } catch (IOException e) {
            errorMessage = new StringBuilder("Exception occurred while creating EncryptedSharedPreferences: ");
            reason = e.getMessage();
        }
        android.support.v4.media.b_2.i(errorMessage, reason, TAG);
        return sharedPreferences;
    }

    /**
     * Does nothing when the secure preferences cannot be opened.
     */
    public static void putSecureString(String key, String value, Context ctx) {
        SharedPreferences sharedPreferences = getSecurePreferences(ctx);
        if (sharedPreferences != null)
            sharedPreferences.edit().putString(key,value).apply();
    }

    /**
     * A null name or password is skipped, which keeps any value already stored for that field.
     * Returns true even if the secure store could not be opened. The login timestamp is written
     * only when isRemember is set.
     */
    public static boolean saveCredentials(Context ctx, UserCredentials credentials, boolean isRemember) {
        if (ctx == null) {
            return false;
        }
        CameraUtils.logDebug(TAG, "Enter saveCredentails");
        if (credentials.getUserName() != null) {
            putSecureString("userName", credentials.getUserName(), ctx);
        }
        if (credentials.getPassword() != null) {
            putSecureString("userPassword", credentials.getPassword(), ctx);
        }
        putBooleanPreference("isRemember", true, ctx);
        if (isRemember){
            putLongPreference("lastLoggedInWithRememberMe", new Date().getTime(), ctx);
        }
        return true;
    }

    /**
     * ctx must be non-null; unlike the other getters, there is no guard here.
     */
    public static boolean containsPreference(String key, Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).contains(key);
    }

    /**
     * <h1>Clear named preferences</h1>
     *
     * @param preferenceName <p>Name of the preference.</p>
     * @param ctx            <p>Context.</p>
     * @description This method used to remove all values from the named preference.
     */
    public static void clearPreferences(String preferenceName, Context ctx) {
        // Clears the named file, not the default preferences. ctx must be non-null.
        ctx.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * <h1>Get string values from preference</h1>
     *
     * @param key <p>String key value.</p>
     * @param ctx <p>Context.</p>
     * @return <p>Returns String values from the preference.</p>
     * @description This method used to  get string values from preference.
     */
    public static String getStringPreference(String key, Context ctx) {
        // A missing key also gives null.
        if ((ctx == null) || (PreferenceManager.getDefaultSharedPreferences(ctx) == null)) {
            return null;
        }
        return PreferenceManager.getDefaultSharedPreferences(ctx)
                .getString(key, null);
    }

    public static String getSecureString(String key, Context ctx) {
        String value = null;
        SharedPreferences sharedPreferences = getSecurePreferences(ctx);
        if (sharedPreferences != null)
            value = sharedPreferences.getString(key,null);
        return value;
    }

    /**
     * <h1>Get string set preference</h1>
     *
     * @param key <p>String key value.</p>
     * @param ctx <p>Context.</p>
     * @return <p>String collected set.</p>
     */
    public static Set<String> getStringSetPreference(String key, Context ctx) {
        // A missing key returns a new empty set, while a null context returns null.
        if (ctx == null) {
            return null;
        }
        Set<String> defaultValues = new ArraySet<>();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);

        return settings.getStringSet(key, defaultValues);
    }

    public static void putStringInNamedPreferences(String preferenceName, String key, String value, Context ctx) {
        if (ctx == null) {
            return;
        }
        SharedPreferences sharedpreferences = ctx.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        if (sharedpreferences != null) {
            sharedpreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * <h1>Get String values from preference</h1>
     *
     * @param preferenceName <p>Name of the preference.</p>
     * @param key            <p>String key value.</p>
     * @param ctx            <p>Context.</p>
     * @return <p>String values from preference.</p>
     * @description This method used to get String values from preference.
     */
    public static String getStringFromNamedPreferences(String preferenceName, String key, Context ctx) {
        if (ctx == null) {
            return null;
        }
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, null);
        } else {
            return null;
        }
    }

    /**
     * Returns credentials only when both name and password are present in the secure store;
     * otherwise returns null.
     */
    public static UserCredentials getUserCredentials(Context ctx) {
        UserCredentials credentials = null;
        if (ctx == null) {
            return credentials;
        }
        String userName = getSecureString("userName", ctx);
        String password = getSecureString("userPassword", ctx);
        if (userName != null && password != null) {
            credentials = new UserCredentials(userName, password);
        }
        return credentials;
    }


    /**
     * A missing key gives true, but a null context gives false.
     */
    public static boolean getBooleanDefaultTrue(String key, Context ctx) {
        if (ctx == null) {
            return false;
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        return settings.getBoolean(key, true);
    }

    public static void removePreference(String key, Context ctx) {
        if (ctx == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().remove(key).apply();

    }


    /**
     * Returns false only for a null context. Keys that are not present are simply skipped.
     */
    public static boolean removeCredentials(Context context) {
        CameraUtils.logDebug(TAG, "Enter removeCredentails");
        if (context == null) {
            return false;
        }
        SharedPreferences securePreferences = getSecurePreferences(context);
        if (securePreferences != null)
            securePreferences.edit().remove("userName").remove("userPassword").apply();
        removePreference("isRemember", context);
        removePreference("lastLoggedInWithRememberMe", context);
        return true;
    }

    /**
     * <h1>Get string sets preference</h1>
     *
     * @param key        <p>String key value.</p>
     * @param stringSets <p>String Sets.</p>
     * @param ctx        <p>Context.</p>
     * @description This method used to store set of string in preference.
     */
    public static void putStringSetPreference(String key, Set<String> stringSets, Context ctx) {
        // Replaces any set stored under key. A null context is ignored.
        if (ctx == null) {
            return;
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sp.edit();
        if (sp.contains(key)) {

            editor.remove(key);
            editor.apply();
        }
        editor.putStringSet(key, stringSets).apply();

    }

    /**
     * Each value in "geofence_pref" is parsed into a SavedLocation. Only the first entry whose
     * name matches, ignoring case, is removed. Entries that fail to parse, including those with no
     * name, are logged and skipped. ctx must be non-null.
     */
    public static void removeGeofence(Context ctx, String name) {
        SharedPreferences sp = ctx.getSharedPreferences("geofence_pref", Context.MODE_PRIVATE);
        if (sp != null) {
            for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                try {
                    SavedLocation parsedModel = new Gson().fromJson(entry.getValue().toString(), SavedLocation.class);
                    if (parsedModel.name.equalsIgnoreCase(name)) {
                        // The removed key is rebuilt from the parsed number, so keys must be
                        // stored in plain decimal form. For example, "0042" parses to 42, and the
                        // key removed is "42". A non-numeric key throws and is skipped by the
                        // catch.
                        Long key = Long.parseLong(entry.getKey().toString());
                        SharedPreferences sp_ = ctx.getSharedPreferences("geofence_pref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp_.edit();
                        editor.remove("" + key);
                        editor.apply();
                        break;
                    }
                } catch (Exception e) {
                    CameraUtils.logErrorWithThrowable(TAG, "getGeofenceData exception", e);
                }
            }
        }
    }

    /**
     * <h1>Get Geo Fence data</h1>
     *
     * @param ctx <p>Context.</p>
     * @return <p>Returns parsed geo fence model data.</p>
     * @description This method used to get geo fence model data from preference.
     */
    public static LongSparseArray<SavedLocation> getGeofenceData(Context ctx) {
        // Returns entries keyed by their numeric key, and never returns null. Entries that do not
        // parse are logged and left out. ctx must be non-null.
        LongSparseArray<SavedLocation> savedModel = new LongSparseArray<>();
        SharedPreferences sp = ctx.getSharedPreferences("geofence_pref", Context.MODE_PRIVATE);
        if (sp != null) {
            for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
                try {
                    SavedLocation parsedModel = new Gson().fromJson(entry.getValue().toString(), SavedLocation.class);
                    CameraUtils.logDebug(TAG, "getGeofenceData model: " + parsedModel + " key: " + entry.getKey());
                    savedModel.put(Long.parseLong(entry.getKey().toString()), parsedModel);
                } catch (Exception e) {
                    CameraUtils.logErrorWithThrowable(TAG, "getGeofenceData exception", e);
                }
            }
        }
        return savedModel;

    }

}
