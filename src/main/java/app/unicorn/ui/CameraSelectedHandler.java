/*
 * Handles a camera being picked from a list: the chosen position arrives as a boxed number, is
 * logged, selects the matching entry of the setup screen's devices as selectedDevice, and switches
 * the screen into its loading state.
 */
package app.unicorn.ui;

import app.codes.CodeMappings;

import com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraSelectedHandler extends Lambda implements Function1 {
    public final UnicornCameraSetup setup;

    public CameraSelectedHandler(UnicornCameraSetup setup) {
        super(1);
        this.setup = setup;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        String str = UnicornCameraSetup.TAG;
        CodeMappings.validateConcat("On Camera Selected Position ", intValue, UnicornCameraSetup.TAG);
        UnicornCameraSetup unicornCameraSetup = this.setup;
        // The position is used directly as an index into devices, so it must be in range.
        unicornCameraSetup.selectedDevice = unicornCameraSetup.devices.get(intValue);
        this.setup.setActivityLoading(true);
        return Unit.INSTANCE;
    }
}
