// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, the class the Flutter tool generates
// to add the app's Flutter plugins to an engine. No Flutter plugin is in this build, so none is
// added.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        // No plugins to add.
    }
}
