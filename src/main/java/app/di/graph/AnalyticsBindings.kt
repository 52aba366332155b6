package app.di.graph

import android.content.Context
import app.analytics.FirebaseAnalyticTracker
import app.analytics.FirebaseAnalyticsTracker
import app.analytics6.AnalyticsLoginEvents
import app.core.defaults.DefaultWebViewEventFactory
import app.core.factory.DefaultFilterEventFactory
import app.di.singletons.SingletonFactory
import app.factory.ScheduleScreenEventFactory
import app.lifecycle.noop.FavouriteEventFactory
import app.notification.NotificationPressedAction
import app.provider2.SharedStateProvider
import app.quickaction.DefaultQuickActionProvider
import app.search.filter.DefaultFilterEventProvider
import app.stub.DiscoverEventFactory
import browser.BrowserEventFactoryImpl
import calendarevents.CalendarEventFactory
import di.analytics.AnalyticsModule
import di.analytics.ConfigProvider
import di.analytics.FeatureProvider
import di.analytics.FirebaseAnalyticsProvider
import di.analytics.ServiceProvider
import di.analytics.SettingsProvider
import policy.engagement.PolicyEngagementImpl
import javax.inject.Provider
import analytics.events.SingletonFactory as StatisticEventFactoryProvider
import analytics3.EventFactoryImpl as ChatEventFactory
import app.analytics7.Factory as ScreenEventFactoryProvider
import app.tracking.EventFactoryImpl as ProfileEventFactory

/**
 * The screens' analytics: one [FirebaseAnalyticsTracker] for the app, sending the events of its
 * factories to Firebase Analytics. Held by [AppGraph]; the screen bases and view models get
 * [trackerProvider].
 */
class AnalyticsBindings(context: Provider<Context>) {

    private val module = AnalyticsModule()

    val trackerProvider: Provider<FirebaseAnalyticTracker> = single(Provider {
        FirebaseAnalyticsTracker(
            FirebaseAnalyticsProvider.create(module, context).get(),
            AnalyticsLoginEvents(),
            BrowserEventFactoryImpl(),
            ChatEventFactory(),
            object : DiscoverEventFactory {},
            object : FavouriteEventFactory {},
            object : CalendarEventFactory {},
            NotificationPressedAction(),
            ProfileEventFactory(),
            DefaultQuickActionProvider(),
            ScreenEventFactoryProvider.getInstance().get(),
            DefaultFilterEventProvider(),
            SingletonFactory.getInstance().get(),
            StatisticEventFactoryProvider.create().get(),
            PolicyEngagementImpl(),
            SharedStateProvider.create().get(),
            ScheduleScreenEventFactory(),
            DefaultFilterEventFactory(),
            FeatureProvider.create(module, SettingsProvider.create(module)).get(),
            ServiceProvider.create(module, ConfigProvider.create(module)).get(),
            DefaultWebViewEventFactory(),
        )
    })
}
