/*
 * Dagger factory that builds a RealmMigrationInitializer from a RealmConfiguration, a String
 * ValueHolder and SharedPreferences. The static create stores the three providers, and get
 * resolves each of them on every call and hands them to newInstance in constructor order.
 */
package app.init;

import android.content.SharedPreferences;

import app.value.ValueHolder;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<RealmMigrationInitializer> {
    private final Provider<RealmConfiguration> databaseProvider;
    private final Provider<ValueHolder<String>> keyProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(Provider<RealmConfiguration> provider, Provider<ValueHolder<String>> provider2, Provider<SharedPreferences> provider3) {
        this.databaseProvider = provider;
        this.keyProvider = provider2;
        this.preferencesProvider = provider3;
    }

    public static PreferencesFactory create(Provider<RealmConfiguration> provider, Provider<ValueHolder<String>> provider2, Provider<SharedPreferences> provider3) {
        return new PreferencesFactory(provider, provider2, provider3);
    }

    public static RealmMigrationInitializer newInstance(RealmConfiguration realmConfiguration, ValueHolder<String> valueHolder, SharedPreferences sharedPreferences) {
        return new RealmMigrationInitializer(realmConfiguration, valueHolder, sharedPreferences);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public RealmMigrationInitializer get() {
        // The order is Realm configuration, String holder from keyProvider and SharedPreferences,
        // matching the three constructor parameters. Each has a distinct type, so the compiler
        // rejects a reordering.
        return newInstance(this.databaseProvider.get(), this.keyProvider.get(), this.preferencesProvider.get());
    }
}
