/*
 * Supplies SsoUrlValidator instances, which take no dependencies; the factory itself is a single
 * instance created lazily in a nested holder class, while get() builds a new validator on each
 * call.
 */
package app.settings.inject;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class SettingsCoordinatorFactory implements Factory<SsoUrlValidator> {
    public static SettingsCoordinatorFactory getInstance() {
        return SettingsCoordinatorHolder.INSTANCE;
    }

    public static SsoUrlValidator newInstance() {
        return new SsoUrlValidator();
    }

    @Override
    public SsoUrlValidator get() {
        return newInstance();
    }

    private static final class SettingsCoordinatorHolder {
        private static final SettingsCoordinatorFactory INSTANCE = new SettingsCoordinatorFactory();
    }
}
