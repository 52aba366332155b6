package app.features.init;

import config.RemoteConfig;

/**
 * Helper class for injecting {@link BookingReferenceLoginFragment} objects
 */
public final class ConfigInjector {

    /**
     * Injects required dependencies for {@link BookingReferenceLoginFragment}
     */
    public static void injectConfig(BookingReferenceLoginFragment bookingReferenceLoginFragment, RemoteConfig remoteConfigController) {
        // The fragment is in this same package, so package-private access to the field is enough.
        // It must be set before the fragment reads it.
        bookingReferenceLoginFragment.remoteConfigController = remoteConfigController;
    }
}
