/*
 * Supplies the NotificationApi binding through a NotificationModule method that takes a Retrofit
 * instance. The factory keeps the module object and a Retrofit provider. get resolves Retrofit and
 * passes both to the static method, which calls the module and rejects a null result.
 */
package com.sylebex.data.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.notification.network.NotificationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationModule_ProvideNotificationApi$data_cesReleaseFactory implements Factory<NotificationApi> {
    private final NotificationModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NotificationModule_ProvideNotificationApi$data_cesReleaseFactory(NotificationModule notificationModule, Provider<Retrofit> provider) {
        this.module = notificationModule;
        this.retrofitProvider = provider;
    }

    public static NotificationModule_ProvideNotificationApi$data_cesReleaseFactory create(NotificationModule notificationModule, Provider<Retrofit> provider) {
        return new NotificationModule_ProvideNotificationApi$data_cesReleaseFactory(notificationModule, provider);
    }

    /**
     * Static, so this path can be used with a module and a Retrofit instance without a factory
     * object. The module's result goes through Preconditions.e before it is returned.
     */
    public static NotificationApi provideNotificationApi$data_cesRelease(NotificationModule notificationModule, Retrofit retrofit) {
        // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws a
        // NullPointerException otherwise. A module method that returns null therefore fails here
        // rather than later at a call site.
        return Preconditions.checkNotNullFromProvides(notificationModule.provideNotificationApi$data_cesRelease(retrofit));
    }

    @Override
    public NotificationApi get() {
        return provideNotificationApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
