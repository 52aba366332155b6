/*
 * Assigns a RemoteConfig directly to an SsoFragment's remoteConfig field.
 */
package app.settings.inject;

import config.RemoteConfig;

public final class SettingsInjector {
    public static void injectPreferences(SsoFragment fragment, RemoteConfig remoteConfig) {
        fragment.remoteConfig = remoteConfig;
    }
}
