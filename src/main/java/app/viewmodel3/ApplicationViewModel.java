package app.viewmodel3;

import android.app.Application;

import rq.Intrinsics;

import app.location4.DeviceSettings;

/**
 * Keeps the device settings repository next to the Application that is handed to the superclass.
 */
public final class ApplicationViewModel extends androidx.lifecycle.a_2 {

    public DeviceSettings repository;

    public ApplicationViewModel(DeviceSettings deviceSettings, Application application) {
        super(application);
        Intrinsics.f(application, "application");
        this.repository = deviceSettings;
    }
}
