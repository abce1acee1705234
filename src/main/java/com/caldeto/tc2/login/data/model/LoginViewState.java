/*
 * Holds the login screen's fingerprint flag, remember-password flag, username and password, and
 * carries them across a Parcel.
 */
package com.caldeto.tc2.login.data.model;

import app.codes.CodeMappings;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginViewState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<LoginViewState>() {
        @Override
        public LoginViewState createFromParcel(Parcel parcel) {
            return new LoginViewState(parcel, (CodeMappings) null);
        }

        @Override
        public LoginViewState[] newArray(int i) {
            return new LoginViewState[i];
        }
    };
    public boolean fingerprintEnabled;
    public String password;
    public boolean rememberPassword;
    public String username;

    public LoginViewState() {
    }

    /**
     * Reads in the order writeToParcel writes, two ints and then two strings; changing one order
     * without the other mixes up the fields. The CodeMappings argument is never read.
     */
    public LoginViewState(Parcel in, CodeMappings codeMappings) {
        // Any int other than 1 reads as false.
        this.fingerprintEnabled = in.readInt() == 1;
        this.rememberPassword = in.readInt() == 1;
        this.username = in.readString();
        this.password = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fingerprintEnabled ? 1 : 0);
        dest.writeInt(this.rememberPassword ? 1 : 0);
        dest.writeString(this.username);
        dest.writeString(this.password);
    }
}
