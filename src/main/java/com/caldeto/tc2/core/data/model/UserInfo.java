/*
 * Holds a user's account profile and preferences, filled either by Gson from the JSON keys in the
 * @SerializedName annotations or by the nested Builder. The Builder fixes userID when it is
 * created and gathers optional values through chained setters. build() then copies them into the
 * final identity fields and the mutable preference fields. After construction, setters exist only
 * for the date and time formats, the reset-password flag, push-notification status and two of the
 * int status fields. The push setter can also notify local listeners through a
 * LocalBroadcastManager broadcast.
 */
package com.caldeto.tc2.core.data.model;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * Final identity fields are assigned once, in the constructor, from the Builder's values.
     */
    @SerializedName("UserID")
    private final long userID;

    @SerializedName("Username")
    private final String username;

    @SerializedName("Language")
    private final long language;

    @SerializedName("LocaleID")
    private final long localeID;

    @SerializedName("IsEulaAccepted")
    private final boolean isEulaAccepted;

    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @SerializedName("ClientPreferences")
    private final String clientPreferences;

    @SerializedName("IsSMSEulaAccepted")
    private final boolean isSMSEulaAccepted;

    @SerializedName("IsRootedDeviceAccepted")
    private final boolean isRootedDeviceAccepted;

    /**
     * Not final but has no setter, so only the Builder or deserialization gives it a value.
     */
    @SerializedName("Fullname")
    private String fullname;

    @SerializedName("DateFormatID")
    private int dateFormatID;

    @SerializedName("TimeFormatID")
    private int timeFormatID;

    /**
     * The constructor always overwrites this initializer with the Builder's value, so this default
     * has no effect on built instances.
     */
    @SerializedName("HasResetPassword")
    private boolean hasResetPassword = true;

    @SerializedName("PushNotificationStatus")
    private int pushNotificationStatus;

    /**
     * The Builder has no counterpart for this field, so a built instance holds null here; only
     * deserialization fills it.
     */
    @SerializedName("UserFeatureList")
    private String userFeatureList;

    /**
     * This and the four int status fields after it start at -1 in the Builder, so a built instance
     * shows -1 for any status its builder never set.
     */
    @SerializedName("IsLocalyticsEnabled")
    private int mLocalyticsEnabledStatus;

    @SerializedName("IsAppStoreLogEnabled")
    private int mAppStoreCrashLogsEnabledStatus;

    @SerializedName("IsMarketingOptionEnabled")
    private int marketingOptionEnabledStatus;

    @SerializedName("IsMarketingDefaultValue")
    private int isMarketingDefaultValue;

    @SerializedName("IsMonitoringDefaultValue")
    private int isMonitoringDefaultValue;

    /**
     * Copies every Builder field one for one. Being private, it leaves Builder.build() as the only
     * way here to create an instance.
     */
    private UserInfo(final Builder builder) {

        userID = builder.userID;
        username = builder.username;
        fullname = builder.fullname;
        language = builder.language;
        localeID = builder.localeID;
        clientPreferences = builder.clientPreferences;
        isEulaAccepted = builder.isEulaAccepted;
        isSMSEulaAccepted = builder.isSMSEulaAccepted;
        dateFormatID = builder.dateFormatID;
        timeFormatID = builder.timeFormatID;
        hasResetPassword = builder.hasResetPassword;
        pushNotificationStatus = builder.pushNotificationStatus;
        isRootedDeviceAccepted = builder.isRootedDeviceAccepted;

        mLocalyticsEnabledStatus = builder.localyticsEnabledStatus;
        mAppStoreCrashLogsEnabledStatus = builder.appStoreCrashLogsEnabledStatus;

        marketingOptionEnabledStatus = builder.marketingOptionEnabledStatus;
        isMarketingDefaultValue = builder.isMarketingDefaultValue;
        isMonitoringDefaultValue = builder.isMonitoringDefaultValue;
    }

    public int getAppStoreCrashLogsEnabledStatus() {
        return mAppStoreCrashLogsEnabledStatus;
    }

    public int getDateFormatID() {
        return dateFormatID;
    }

    public String getFullname() {
        return fullname;
    }

    public int getIsMarketingDefaultValue() {
        return isMarketingDefaultValue;
    }

    public int getIsMonitoringDefaultValue() {
        return isMonitoringDefaultValue;
    }

    public int getLocalyticsEnabledStatus() {
        return mLocalyticsEnabledStatus;
    }

    public int getMarketingOptionEnabledStatus() {
        return marketingOptionEnabledStatus;
    }

    public int getPushNotificationStatus() {
        return pushNotificationStatus;
    }

    public int getTimeFormatID() {
        return timeFormatID;
    }

    public String getUserFeatureList() {
        return userFeatureList;
    }

    /**
     * method to check the eula of user is accepted or not
     */
    public boolean isEulaAccepted() {
        return isEulaAccepted;
    }

    /**
     * method to get the user id
     */
    public long getUserID() {
        return userID;
    }

    /**
     * method to check password is reset or not
     */
    public boolean hasResetPassword() {
        return hasResetPassword;
    }

    /**
     * method to check password is reset or not
     */
    public boolean isHasResetPassword() {
        // Reads the same field as hasResetPassword(), so the two always return the same value.
        return hasResetPassword;
    }

    /**
     * method to get username
     */
    public String getUsername() {
        return username;
    }

    /**
     * method for getting whether the Rooted Device Accepted or not
     */
    public boolean isRootedDeviceAccepted() {
        return isRootedDeviceAccepted;
    }

    /**
     * method to set appstore crash logs status
     */
    public void setAppStoreCrashLogsEnabledStatus(int appStoreCrashLogsEnabledStatus) {
        mAppStoreCrashLogsEnabledStatus = appStoreCrashLogsEnabledStatus;
    }

    /**
     * method to set date format
     */
    public void setDateFormatID(int dateFormatID) {
        this.dateFormatID = dateFormatID;
    }

    /**
     * set the value of password reset or not
     */
    public void setHasResetPassword(boolean hasResetPassword) {
        this.hasResetPassword = hasResetPassword;
    }

    /**
     * set the localytics status
     */
    public void setLocalyticsEnabledStatus(int localyticsEnabledStatus) {
        mLocalyticsEnabledStatus = localyticsEnabledStatus;
    }

    /**
     * set the push notification status, broadcasting a change when a context is given
     */
    public void setPushNotificationStatus(final int pushNotificationStatuse, Context context) {
        // Broadcasts only when a context is given and the value changes. For example, 0 to 1 with
        // a context sends the action; 1 to 1, or any change with a null context, only stores the
        // value.
        if (context != null && pushNotificationStatuse != pushNotificationStatus) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            // The intent carries only an action with no extras, so the new status is not in it; it
            // is sent before the field is assigned below.
            localBroadcastManager.sendBroadcast(new Intent("com.caldeto.tc2.settings.controller.ACTION_PUSH_NOTIFICATION_STATUS_CHANGED"));
        }
        // Assigned whether or not a broadcast was sent.
        pushNotificationStatus = pushNotificationStatuse;
    }

    /**
     * set system time format
     */
    public void setTimeFormatID(int timeFormatID) {
        this.timeFormatID = timeFormatID;
    }

    /**
     * Each setter returns this so calls can chain. build() may be called more than once, each time
     * making a new UserInfo from the current values.
     */
    public static class Builder {

        /**
         * The only required value, fixed by the constructor; every other field is optional.
         */
        private final long userID;

        private String username;

        private String fullname;

        private long language;

        private long localeID;

        private String clientPreferences;

        private boolean isEulaAccepted;

        private boolean isSMSEulaAccepted;

        private int dateFormatID;

        private int timeFormatID;

        /**
         * Defaults to true, so a user built without setResetPassword reports true from
         * hasResetPassword().
         */
        private boolean hasResetPassword = true;

        private int pushNotificationStatus;

        private boolean isRootedDeviceAccepted;

        /**
         * A default of -1 keeps an unset status apart from an explicit 0.
         */
        private int localyticsEnabledStatus = -1;

        private int appStoreCrashLogsEnabledStatus = -1;

        private int marketingOptionEnabledStatus = -1;

        private int isMarketingDefaultValue = -1;

        private int isMonitoringDefaultValue = -1;

        public Builder(final long userID) {
            super();
            this.userID = userID;
        }

        public Builder setAppStoreCrashLogsEnabledStatus(int appStoreCrashLogsEnabledStatus) {
            this.appStoreCrashLogsEnabledStatus = appStoreCrashLogsEnabledStatus;
            return this;
        }

        public Builder setClientPreferences(String clientPreferences) {
            this.clientPreferences = clientPreferences;
            return this;
        }

        public Builder setDateFormatID(final int dateFormatID) {
            this.dateFormatID = dateFormatID;
            return this;
        }

        public Builder setEulaAccepted(final boolean isEulaAccepted) {
            this.isEulaAccepted = isEulaAccepted;
            return this;
        }

        public Builder setFullname(String fullname) {
            this.fullname = fullname;
            return this;
        }

        public Builder setIsRootedDeviceAccepted(boolean isRootedDeviceAccepted) {
            this.isRootedDeviceAccepted = isRootedDeviceAccepted;
            return this;
        }

        public Builder setLanguage(long language) {
            this.language = language;
            return this;
        }

        public Builder setLocaleID(long localeID) {
            this.localeID = localeID;
            return this;
        }

        public Builder setLocalyticsEnabledStatus(int localyticsEnabledStatus) {
            this.localyticsEnabledStatus = localyticsEnabledStatus;
            return this;
        }

        public Builder setMarketingOptionEnabledStatus(int marketingOptionEnabledStatus) {
            this.marketingOptionEnabledStatus = marketingOptionEnabledStatus;
            return this;
        }

        public Builder setPushNotificationStatus(final int pushNotificationStatuse) {
            this.pushNotificationStatus = pushNotificationStatuse;
            return this;
        }

        /**
         * Named differently from UserInfo's setHasResetPassword, but both set the same
         * reset-password flag.
         */
        public Builder setResetPassword(boolean resetPassword) {
            hasResetPassword = resetPassword;
            return this;
        }

        public Builder setSMSEulaAccepted(final boolean isSMSEulaAcceptedn) {
            this.isSMSEulaAccepted = isSMSEulaAcceptedn;
            return this;
        }

        public Builder setTimeFormatID(final int timeFormatID) {
            this.timeFormatID = timeFormatID;
            return this;
        }

        public Builder setUsername(final String username) {
            this.username = username;
            return this;
        }

        /**
         * Copies the current values, so later setter calls on this Builder do not change instances
         * already built.
         */
        public UserInfo build() {
            return new UserInfo(this);
        }
    }

}
