// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivityLaunchConfigs:
// whether a Flutter screen draws over an opaque or a transparent window.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
