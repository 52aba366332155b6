/*
 * Builds FcmTokenDataSourceFactory objects for Dagger from three injected providers: the
 * FcmTokenApi, a ValueHolder of Boolean and a ValueHolder of String. get() resolves all three, and
 * newInstance passes them to the constructor in that same order. The static create() and
 * newInstance() let wiring code build either the factory or the data source factory without a
 * direct constructor call.
 */
package com.sylebex.data.token.fcm;

import dagger.internal.Factory;

import app.value.ValueHolder;

import com.sylebex.data.token.fcm.network.FcmTokenApi;

import javax.inject.Provider;

public final class FcmTokenDataSourceFactory_Factory implements Factory<FcmTokenDataSourceFactory> {
    private final Provider<FcmTokenApi> fcmTokenApiProvider;
    /**
     * The two holders are told apart by their type arguments, Boolean here and String below, so
     * each needs a binding of exactly that generic type.
     */
    private final Provider<ValueHolder<Boolean>> isFcmTokenSentProvider;
    private final Provider<ValueHolder<String>> fcmTokenProvider;

    public FcmTokenDataSourceFactory_Factory(Provider<FcmTokenApi> fcmTokenApiProvider, Provider<ValueHolder<Boolean>> isFcmTokenSentProvider, Provider<ValueHolder<String>> fcmTokenProvider) {
        this.fcmTokenApiProvider = fcmTokenApiProvider;
        this.isFcmTokenSentProvider = isFcmTokenSentProvider;
        this.fcmTokenProvider = fcmTokenProvider;
    }

    public static FcmTokenDataSourceFactory_Factory create(Provider<FcmTokenApi> fcmTokenApiProvider, Provider<ValueHolder<Boolean>> isFcmTokenSentProvider, Provider<ValueHolder<String>> fcmTokenProvider) {
        return new FcmTokenDataSourceFactory_Factory(fcmTokenApiProvider, isFcmTokenSentProvider, fcmTokenProvider);
    }

    public static FcmTokenDataSourceFactory newInstance(FcmTokenApi fcmTokenApi, ValueHolder<Boolean> isFcmTokenSent, ValueHolder<String> fcmToken) {
        return new FcmTokenDataSourceFactory(fcmTokenApi, isFcmTokenSent, fcmToken);
    }

    @Override
    public FcmTokenDataSourceFactory get() {
        // Resolves the API, the Boolean holder and the String holder left to right on every call,
        // then returns a new FcmTokenDataSourceFactory.
        return newInstance(fcmTokenApiProvider.get(), isFcmTokenSentProvider.get(), fcmTokenProvider.get());
    }
}
