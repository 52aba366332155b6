/*
 * Supplies a LoginViewModel from five dependencies: a FirebaseAnalyticTracker, the RemoteConfig,
 * Android Resources, an AnalyticsLogger and an SsoUrlProvider. The factory stores one provider per
 * dependency; get() resolves each and passes them to newInstance, which calls the view model
 * constructor with them in that order. Every get() call yields a new view model.
 */
package app.settings.inject;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.FirebaseAnalyticTracker;

import app.analytics2.AnalyticsLogger;

import config.RemoteConfig;

@SuppressWarnings("WeakerAccess")
public final class SettingsScreenFactory implements Factory<LoginViewModel> {
    /**
     * Provider fields map to arguments by type: this one supplies the FirebaseAnalyticTracker, the
     * first argument, and localeProvider supplies the SsoUrlProvider, the last.
     */
    private final Provider<FirebaseAnalyticTracker> sessionProvider;
    private final Provider<RemoteConfig> preferencesProvider;
    /**
     * Android framework Resources, passed through unchanged to the view model as its third
     * argument.
     */
    private final Provider<Resources> resourcesProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;
    private final Provider<SsoUrlProvider> localeProvider;

    public SettingsScreenFactory(Provider<FirebaseAnalyticTracker> sessionProvider,
                                 Provider<RemoteConfig> preferencesProvider,
                                 Provider<Resources> resourcesProvider,
                                 Provider<AnalyticsLogger> analyticsProvider,
                                 Provider<SsoUrlProvider> localeProvider) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.localeProvider = localeProvider;
    }

    public static SettingsScreenFactory create(Provider<FirebaseAnalyticTracker> sessionProvider,
                                               Provider<RemoteConfig> preferencesProvider,
                                               Provider<Resources> resourcesProvider,
                                               Provider<AnalyticsLogger> analyticsProvider,
                                               Provider<SsoUrlProvider> localeProvider) {
        return new SettingsScreenFactory(sessionProvider, preferencesProvider,
                resourcesProvider, analyticsProvider, localeProvider);
    }

    /**
     * All five parameter types differ, so arguments given in the wrong order fail to compile
     * instead of reaching the wrong constructor parameter.
     */
    public static LoginViewModel newInstance(FirebaseAnalyticTracker session,
                                             RemoteConfig preferences, Resources resources,
                                             AnalyticsLogger analytics,
                                             SsoUrlProvider locale) {
        return new LoginViewModel(session, preferences, resources, analytics, locale);
    }

    @Override
    public LoginViewModel get() {
        return newInstance(sessionProvider.get(), preferencesProvider.get(),
                resourcesProvider.get(), analyticsProvider.get(), localeProvider.get());
    }
}
