/*
 * Builds NotificationDataSourceFactory objects for dependency injection from two providers, one
 * for the notification API and one for the Realm configuration. create only stores the providers.
 * get pulls a value from each and hands them to newInstance, which calls the constructor directly.
 */
package com.sylebex.data.notification;

import dagger.internal.Factory;

import com.sylebex.data.notification.network.NotificationApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class NotificationDataSourceFactory_Factory implements Factory<NotificationDataSourceFactory> {
    private final Provider<NotificationApi> notificationApiProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public NotificationDataSourceFactory_Factory(Provider<NotificationApi> provider, Provider<RealmConfiguration> provider2) {
        this.notificationApiProvider = provider;
        this.realmConfigurationProvider = provider2;
    }

    public static NotificationDataSourceFactory_Factory create(Provider<NotificationApi> provider, Provider<RealmConfiguration> provider2) {
        return new NotificationDataSourceFactory_Factory(provider, provider2);
    }

    public static NotificationDataSourceFactory newInstance(NotificationApi notificationApi, RealmConfiguration realmConfiguration) {
        return new NotificationDataSourceFactory(notificationApi, realmConfiguration);
    }

    @Override
    public NotificationDataSourceFactory get() {
        // Both providers are asked on every call, so each get returns a new factory object.
        // Whether the API and configuration are shared depends on how those providers are scoped.
        return newInstance(this.notificationApiProvider.get(), this.realmConfigurationProvider.get());
    }
}
