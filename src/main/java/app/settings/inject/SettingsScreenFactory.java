package app.settings.inject;

import android.content.res.Resources;

import a60.d_2;

import n70.a_2;

import app.analytics.FirebaseAnalyticTracker;

import app.analytics2.AnalyticsLogger;

import config.RemoteConfig;

@SuppressWarnings("WeakerAccess")
public final class SettingsScreenFactory implements d_2<LoginViewModel> {
    private final a_2<FirebaseAnalyticTracker> sessionProvider;
    private final a_2<RemoteConfig> preferencesProvider;
    private final a_2<Resources> resourcesProvider;
    private final a_2<AnalyticsLogger> analyticsProvider;
    /**
     * Field names do not describe their types. localeProvider holds the SsoUrlProvider source,
     * sessionProvider the analytics tracker, preferencesProvider the remote config.
     */
    private final a_2<SsoUrlProvider> localeProvider;

    public SettingsScreenFactory(a_2<FirebaseAnalyticTracker> sessionProvider,
                                 a_2<RemoteConfig> preferencesProvider,
                                 a_2<Resources> resourcesProvider,
                                 a_2<AnalyticsLogger> analyticsProvider,
                                 a_2<SsoUrlProvider> localeProvider) {
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.localeProvider = localeProvider;
    }

    public static SettingsScreenFactory create(a_2<FirebaseAnalyticTracker> sessionProvider,
                                               a_2<RemoteConfig> preferencesProvider,
                                               a_2<Resources> resourcesProvider,
                                               a_2<AnalyticsLogger> analyticsProvider,
                                               a_2<SsoUrlProvider> localeProvider) {
        return new SettingsScreenFactory(sessionProvider, preferencesProvider,
                resourcesProvider, analyticsProvider, localeProvider);
    }

    public static LoginViewModel newInstance(FirebaseAnalyticTracker session,
                                             RemoteConfig preferences, Resources resources,
                                             AnalyticsLogger analytics,
                                             SsoUrlProvider locale) {
        return new LoginViewModel(session, preferences, resources, analytics, locale);
    }

    @Override
    public LoginViewModel get() {
        // Argument order must match the LoginViewModel constructor: tracker, config, resources,
        // logger, URL provider.
        return newInstance(sessionProvider.get(), preferencesProvider.get(),
                resourcesProvider.get(), analyticsProvider.get(), localeProvider.get());
    }
}
