// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewsController, which
// hosts Android views inside Flutter screens. No platform view is created here.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public PlatformViewsController() {
    }
}
