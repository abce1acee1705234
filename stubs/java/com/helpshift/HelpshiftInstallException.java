// Stand-in for the Helpshift SDK's com.helpshift.HelpshiftInstallException: install could not
// set the SDK up with the given credentials.
package com.helpshift;

public class HelpshiftInstallException extends Exception {
    public HelpshiftInstallException(String message) {
        super(message);
    }
}
