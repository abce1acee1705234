/*
 * Parses the feature list string once, in the constructor, into three final role flags that the
 * getters then report; the string itself is not kept, so each flag reflects only the list given at
 * construction.
 */
package com.caldeto.tc2.core.data.model;

/**
 * The roles that the user's feature list (UserInfo.UserFeatureList) grants: master user (the
 * account owner), user administrator and configuration administrator. The list holds
 * comma-separated names, each optionally followed by "=1" or "=0".
 */
public class UserFeatures {
    public static final String MASTER = "Master";
    public static final String USER_ADMINISTRATOR = "UserAdministrator";
    public static final String CONFIG_ADMINISTRATOR = "ConfigAdministrator";

    private final boolean master;
    private final boolean userAdministrator;
    private final boolean configAdministrator;

    public UserFeatures(String featureList) {
        master = has(featureList, MASTER);
        userAdministrator = has(featureList, USER_ADMINISTRATOR);
        configAdministrator = has(featureList, CONFIG_ADMINISTRATOR);
    }

    /**
     * Scans the entries in order and returns on the first one whose key matches the name ignoring
     * case, so "Master=0,Master=1" gives false; a null list or no matching entry also gives false.
     */
    private static boolean has(String featureList, String name) {
        if (featureList == null) {
            return false;
        }
        for (String entry : featureList.split(",")) {
            String trimmed = entry.trim();
            int equals = trimmed.indexOf('=');
            String key = equals > 0 ? trimmed.substring(0, equals).trim() : trimmed;
            if (key.equalsIgnoreCase(name)) {
                // A bare name counts as granted; otherwise only "1" or "true" in any case grants
                // the role, so "UserAdministrator=yes" or "Master=" gives false.
                String value = equals > 0 ? trimmed.substring(equals + 1).trim() : "1";
                return value.equals("1") || value.equalsIgnoreCase("true");
            }
        }
        return false;
    }

    public boolean isMaster() {
        return master;
    }

    public boolean isUserAdministrator() {
        return userAdministrator;
    }

    public boolean isConfigAdministrator() {
        return configAdministrator;
    }

    @Override
    public String toString() {
        return "UserFeatures{master=" + master + ", userAdministrator=" + userAdministrator
                + ", configAdministrator=" + configAdministrator + '}';
    }
}
