// Stand-in for the Helpshift SDK's com.helpshift.UnsupportedOSVersionException (the SDK version
// the app is written for is not served to this build): install refuses an Android version the
// SDK does not support.
package com.helpshift;

public class UnsupportedOSVersionException extends Exception {
    public UnsupportedOSVersionException(String message) {
        super(message);
    }
}
