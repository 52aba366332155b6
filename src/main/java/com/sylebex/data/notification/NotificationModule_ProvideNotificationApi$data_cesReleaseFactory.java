package com.sylebex.data.notification;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.notification.network.NotificationApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Exposes the NotificationApi that NotificationModule builds from Retrofit.
 */
public final class NotificationModule_ProvideNotificationApi$data_cesReleaseFactory implements d_2<NotificationApi> {
    private final NotificationModule module;
    private final a_2<Retrofit> retrofitProvider;

    public NotificationModule_ProvideNotificationApi$data_cesReleaseFactory(NotificationModule notificationModule, a_2<Retrofit> provider) {
        this.module = notificationModule;
        this.retrofitProvider = provider;
    }

    public static NotificationModule_ProvideNotificationApi$data_cesReleaseFactory create(NotificationModule notificationModule, a_2<Retrofit> provider) {
        return new NotificationModule_ProvideNotificationApi$data_cesReleaseFactory(notificationModule, provider);
    }

    /**
     * Static, so this path can be used with a module and a Retrofit instance without a factory
     * object. The module's result goes through h_2.e before it is returned.
     */
    public static NotificationApi provideNotificationApi$data_cesRelease(NotificationModule notificationModule, Retrofit retrofit) {
        return h_2.e(notificationModule.provideNotificationApi$data_cesRelease(retrofit));
    }

    @Override
    public NotificationApi get() {
        // Retrofit is fetched again on every call, and the module method runs again each time.
        return provideNotificationApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
