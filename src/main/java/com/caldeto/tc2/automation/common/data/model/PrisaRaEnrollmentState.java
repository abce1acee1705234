package com.caldeto.tc2.automation.common.data.model;

/**
 * What the partner device enrollment flow is adding: the partner type chosen on the tile list
 * and the partner account's username and password entered on the login screen.
 */
public final class PrisaRaEnrollmentState {
    private static PrisaRaEnrollmentState instance;

    private int mPartnerDeviceTypeId = -1;
    private String username;
    private String password;

    private PrisaRaEnrollmentState() {
    }

    public static synchronized PrisaRaEnrollmentState getInstance() {
        if (instance == null) {
            instance = new PrisaRaEnrollmentState();
        }
        return instance;
    }

    /** Forgets the partner type and the account entered. */
    public static synchronized void clearPartnerEnrollmentState() {
        instance = null;
    }

    public int getmPartnerDeviceTypeId() {
        return mPartnerDeviceTypeId;
    }

    public void setmPartnerDeviceTypeId(int partnerDeviceTypeId) {
        this.mPartnerDeviceTypeId = partnerDeviceTypeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
