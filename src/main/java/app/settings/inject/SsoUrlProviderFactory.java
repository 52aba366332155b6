/*
 * Supplies SsoUrlProvider instances that need no dependencies; one shared factory lives in a
 * nested holder class created on the first getInstance() call, and each get() returns a new
 * provider.
 */
package app.settings.inject;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class SsoUrlProviderFactory implements Factory<SsoUrlProvider> {
    public static SsoUrlProviderFactory getInstance() {
        return SettingsPresenterHolder.INSTANCE;
    }

    public static SsoUrlProvider newInstance() {
        return new SsoUrlProvider();
    }

    @Override
    public SsoUrlProvider get() {
        return newInstance();
    }

    private static final class SettingsPresenterHolder {
        private static final SsoUrlProviderFactory INSTANCE = new SsoUrlProviderFactory();
    }
}
