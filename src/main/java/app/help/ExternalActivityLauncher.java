package app.help;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.caldeto.tc2.core.view.TransitionActivity;

import app.camera.util.CameraUtils;
import kotlin.jvm.internal.Intrinsics;


/**
 * Helper class to launch an external activity through {@link TransitionActivity}.
 */
public final class ExternalActivityLauncher {
    /**
     * The param travels only as the START_EXTERNAL_ACTIVITY extra, so TransitionActivity decides
     * what gets opened. Only ActivityNotFoundException is caught; other failures propagate.
     */
    public final void launchExternalActivity(Context context, String param) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            Intent intent = new Intent(context, TransitionActivity.class);

            intent.putExtra("com.caldeto.tc2.START_EXTERNAL_ACTIVITY", param);

            context.startActivity(intent);
        } catch (ActivityNotFoundException exc) {
            CameraUtils.logError("b", exc.getMessage());
        }
    }

    public static final ExternalActivityLauncher instance = new ExternalActivityLauncher();

    /** The same launcher under the name Kotlin gives an object's instance. */
    public static final ExternalActivityLauncher INSTANCE = instance;

    /** Opens the help page with this number, as any other external page. */
    public final void launchHelp(Context context, String helpNumber) {
        launchExternalActivity(context, helpNumber);
    }
}
