/*
 * Single-method contract for anything that can supply a settings Subscriber.
 */
package app.camera.settings;

import subscription.Subscriber;

public interface SettingsSourceProvider {
    Subscriber getSettingsSource();
}
