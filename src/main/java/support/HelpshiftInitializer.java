package support;

import android.app.Application;

import com.helpshift.Helpshift;
import com.helpshift.HelpshiftInstallException;
import com.helpshift.UnsupportedOSVersionException;

import java.util.Map;

import sdk.HelpShiftSdk;

/**
 * Installs Helpshift for the app's id and domain. Help screens are opened through HelpShiftSdk
 * only after this has succeeded.
 */
public final class HelpshiftInitializer {
    private HelpshiftInitializer() {
    }

    /**
     * The SDK's failures come back as this package's exceptions; on either, HelpShiftSdk stays
     * uninstalled.
     */
    public static void initialize(Application application, String appId, String domain, Map<String, Object> config)
            throws HelpshiftUnsupportedOsException, HelpshiftException {
        try {
            Helpshift.install(application, appId, domain, config);
        } catch (UnsupportedOSVersionException e) {
            throw new HelpshiftUnsupportedOsException(e);
        } catch (HelpshiftInstallException e) {
            throw new HelpshiftException(e);
        }
        HelpShiftSdk.getInstance().installed = true;
    }
}
