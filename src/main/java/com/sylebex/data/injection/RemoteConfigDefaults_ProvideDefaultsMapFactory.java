/*
 * Exposes the Map<String, Object> built by RemoteConfigDefaults' provideDefaultsMap as a Dagger
 * Factory. It takes no other dependencies, so get just forwards the stored module to the static
 * provideDefaultsMap.
 */
package com.sylebex.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class RemoteConfigDefaults_ProvideDefaultsMapFactory implements Factory<Map<String, Object>> {
    private final RemoteConfigDefaults module;

    public RemoteConfigDefaults_ProvideDefaultsMapFactory(RemoteConfigDefaults remoteConfigDefaults) {
        this.module = remoteConfigDefaults;
    }

    @Override
    public Map<String, Object> get() {
        // The module is asked on every call, and its map passes through Preconditions.e.
        return provideDefaultsMap(this.module);
    }

    public static RemoteConfigDefaults_ProvideDefaultsMapFactory create(RemoteConfigDefaults remoteConfigDefaults) {
        return new RemoteConfigDefaults_ProvideDefaultsMapFactory(remoteConfigDefaults);
    }

    public static Map<String, Object> provideDefaultsMap(RemoteConfigDefaults remoteConfigDefaults) {
        // A null map from the module raises a NullPointerException, while an empty map passes the
        // check.
        return Preconditions.checkNotNullFromProvides(remoteConfigDefaults.provideDefaultsMap());
    }
}
