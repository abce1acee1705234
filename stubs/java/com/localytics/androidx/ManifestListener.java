// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the listener of manifest downloads. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import java.util.Map;

public interface ManifestListener {
    /** Called before the manifest is requested. */
    default void willDownloadManifest() {
    }

    void onManifestDownloaded(Map<String, Object> inboxManifestBlock, Map<String, Object> manifestAttributesBlock,
            boolean shouldUseManifestTimeProgramRuleComparison);
}
