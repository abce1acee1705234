// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the callback of a dismissed in-app dialog. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

public interface DismissListener {
    void onDismiss();
}
