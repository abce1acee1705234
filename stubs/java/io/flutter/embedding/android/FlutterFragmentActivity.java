// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragmentActivity: an
// activity that shows a Flutter screen. Nothing is rendered here; the activity takes the engine
// cached under getCachedEngineId() (or a new one when no id is given) and hands it to
// configureFlutterEngine when it first starts, which is when Flutter's fragment attaches the
// engine, after the subclass's onCreate has run.
package io.flutter.embedding.android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (flutterEngine == null) {
            flutterEngine = provideEngine();
            configureFlutterEngine(flutterEngine);
        }
    }

    private FlutterEngine provideEngine() {
        String cachedEngineId = getCachedEngineId();
        if (cachedEngineId == null) {
            return new FlutterEngine(this);
        }
        FlutterEngine engine = FlutterEngineCache.getInstance().get(cachedEngineId);
        if (engine == null) {
            throw new IllegalStateException(
                    "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                            + cachedEngineId + "'");
        }
        return engine;
    }

    /** The engine this activity shows, once it has started; null before. */
    protected FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    protected String getCachedEngineId() {
        return null;
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }
}
