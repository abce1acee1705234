/*
 * Application-scoped Android ViewModel that holds a DeviceSettings repository supplied at
 * creation; the application argument is checked for null in the constructor.
 */
package app.viewmodel3;

import android.app.Application;


import app.location4.DeviceSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModel extends androidx.lifecycle.AndroidViewModel {

    public DeviceSettings repository;

    public ApplicationViewModel(DeviceSettings deviceSettings, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = deviceSettings;
    }
}
