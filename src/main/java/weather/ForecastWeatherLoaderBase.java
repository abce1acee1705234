/*
 * Extends AppConfig and holds a log tag equal to the simple class name of RemoteOnboardingService.
 */
package weather;

import app.events4.AppConfig;

import onboarding.RemoteOnboardingService;

public class ForecastWeatherLoaderBase extends AppConfig {

    public static final String TAG =
            RemoteOnboardingService.class.getSimpleName();
}
