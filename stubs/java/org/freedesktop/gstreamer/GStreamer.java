// Stand-in for org.freedesktop.gstreamer.GStreamer, the Java side of the GStreamer Android
// runtime (native, not served to this build). init sets up the native runtime for the app; there
// is none here, so it has nothing to set up and succeeds.
package org.freedesktop.gstreamer;

import android.content.Context;

public final class GStreamer {
    private GStreamer() {
    }

    public static void init(Context context) throws Exception {
        // No native runtime to initialise.
    }
}
