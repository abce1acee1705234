// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine (no Flutter
// engine or Dart VM is available to this build): holds the Dart executor, whose messenger carries
// the app's method channels, the navigation channel and the platform views controller.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final DartExecutor dartExecutor;
    private final NavigationChannel navigationChannel;
    private final PlatformViewsController platformViewsController;

    public FlutterEngine(Context context) {
        this(context, null, null, new PlatformViewsController(), null, true, false);
    }

    /**
     * flutterLoader and flutterJNI stand for Flutter's native loader and bridge, which this build
     * has not: they are accepted and unused, as are the context, the Dart VM arguments and the
     * two flags.
     */
    public FlutterEngine(Context context, Object flutterLoader, Object flutterJNI,
            PlatformViewsController platformViewsController, String[] dartVmArgs,
            boolean automaticallyRegisterPlugins, boolean waitForRestorationData) {
        this.dartExecutor = new DartExecutor();
        this.navigationChannel = new NavigationChannel(dartExecutor);
        this.platformViewsController = platformViewsController != null ? platformViewsController
                : new PlatformViewsController();
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }
}
