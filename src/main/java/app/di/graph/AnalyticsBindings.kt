package app.di.graph

import app.analytics.FirebaseAnalyticTracker
import app.analytics.FirebaseAnalyticsTracker
import app.analytics6.AnalyticsLoginEvents
import app.core.defaults.DefaultInstanceFactory
import app.core.factory.ServiceFactory as FilterEventServiceFactory
import app.di.singletons.SingletonFactory
import app.di2.DateObservableHistoryFactory
import app.di2.IntegerPrefObservableNFactory
import app.di2.PreferenceProvider
import app.init.Initializer
import app.init.ListFactory
import app.init.ServiceFactory
import app.userflow.OptionalUserUseCase
import app.factory.DependencyFactory
import app.lifecycle.noop.NoOpActivityLifecycleCallbacks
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
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import analytics.events.SingletonFactory as StatisticEventFactoryProvider
import analytics3.EventFactoryImpl as ChatEventFactory
import app.analytics7.Factory as ScreenEventFactoryProvider
import app.tracking.EventFactoryImpl as ProfileEventFactory

/**
 * The screens' analytics: one [FirebaseAnalyticsTracker] for the app, sending the events of its
 * factories to Firebase Analytics, and the start steps that tell the trackers about the user. Held by
 * [AppGraph]; the screen bases and view models get [trackerProvider].
 */
class AnalyticsBindings(private val app: AppGraph) {

    private val module = AnalyticsModule()

    val trackerProvider: Provider<FirebaseAnalyticTracker> = single(Provider {
        FirebaseAnalyticsTracker(
            FirebaseAnalyticsProvider.create(module, app.contextProvider).get(),
            AnalyticsLoginEvents(),
            BrowserEventFactoryImpl(),
            ChatEventFactory(),
            object : DiscoverEventFactory {},
            NoOpActivityLifecycleCallbacks(),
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
            DependencyFactory.create(),
            FilterEventServiceFactory.create(),
            FeatureProvider.create(module, SettingsProvider.create(module)).get(),
            ServiceProvider.create(module, ConfigProvider.create(module)).get(),
            DefaultInstanceFactory.newInstance(),
        )
    })

    private val preferenceProvider = PreferenceProvider()

    /**
     * The start steps (AppGraph's set): the trackers learn the stored user, and the days in a row on which
     * the app starts are counted and reported.
     */
    val initializerProviders: List<Provider<out Initializer>> by lazy {
        val delegate = Provider { app.rest.preferenceDelegate }
        listOf(
            ServiceFactory.create(Provider { app.session.userAnalyticsProvider.get() },
                Provider { OptionalUserUseCase(onFirstCall(app.start.userRepositoryProvider)) }),
            ListFactory.create(IntegerPrefObservableNFactory.create(preferenceProvider, delegate),
                DateObservableHistoryFactory.create(preferenceProvider, delegate, Provider { app.rest.gson }),
                Provider { preferenceProvider.maxNumOfContinuousDaysPreference(app.rest.preferenceDelegate) }, trackerProvider),
        )
    }

    /** A [T] that [provider] makes on its first call: the start steps get the stores before the clients under them are up. */
    private inline fun <reified T> onFirstCall(provider: Provider<out T>): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        try {
            method.invoke(provider.get(), *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    } as T
}
