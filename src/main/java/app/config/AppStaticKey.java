/*
 * Holds one app static key record as Gson maps it from JSON. equals compares the ID, name, key and
 * additional info, treating two nulls as equal, so two records parsed from the same JSON are
 * equal. toString prints every field. No getter exposes the name; it is read only by equals,
 * hashCode and toString.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.codes.CodeMappings;

/**
 * Represents AppStaticKey object.
 */
public final class AppStaticKey{
    /**
     * Gson fills these fields from the JSON keys named in the annotations. A key missing from the
     * JSON leaves the field at 0 or null.
     */
    @SerializedName("AppStaticKeyID")
    private int appStaticKeyID;

    @SerializedName("AppStaticKeyName")
    private String appStaticKeyName;

    @SerializedName("AppStaticKey")
    private String appStaticKey;

    @SerializedName("AdditionalInfo")
    private String additionalInfo;

    public final int getAppStaticKeyID() {
        return this.appStaticKeyID;
    }

    public final String getAppStaticKey() {
        return this.appStaticKey;
    }

    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppStaticKey)) return false;

        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls match, but one null
        // against a value does not.
        AppStaticKey appStaticKeyList = (AppStaticKey) other;
        if (appStaticKeyID != appStaticKeyList.appStaticKeyID) return false;
        if (!Intrinsics.areEqual(this.appStaticKeyName, appStaticKeyList.appStaticKeyName)) return false;
        if (!Intrinsics.areEqual(this.appStaticKey, appStaticKeyList.appStaticKey)) return false;
        if (!Intrinsics.areEqual(this.additionalInfo, appStaticKeyList.additionalInfo)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal keys hash alike;
        // a null additionalInfo contributes 0.
        return (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode()) + CodeMappings.hashCombine(this.appStaticKey, CodeMappings.hashCombine(this.appStaticKeyName, Integer.hashCode(this.appStaticKeyID) * 31, 31), 31);
    }

    @Override
    public String toString() {
        String appStaticKeyName = this.appStaticKeyName;
        String appStaticKey = this.appStaticKey;
        String additionalInfo = this.additionalInfo;
        // Null fields print as the text null; for example, an absent AdditionalInfo gives
        // additionalInfo=null.
        String str = "AppStaticKeyList(appStaticKeyID=" + this.appStaticKeyID + ", appStaticKeyName=" + appStaticKeyName + ", appStaticKey=" + appStaticKey + ", additionalInfo=" + additionalInfo + ")";
        return str;
    }
}
