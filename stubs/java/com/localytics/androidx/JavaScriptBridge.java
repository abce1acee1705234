// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the JavaScript bridge of a campaign web view. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls into the campaign page; each call is recorded as "function(argument)".
 */
public class JavaScriptBridge {
    public final List<String> calls = new ArrayList<>();

    public synchronized void invoke(String function, String argument) {
        calls.add(function + "(" + argument + ")");
    }
}
