package app.init;

import android.content.SharedPreferences;

import app.value.ValueHolder;

import a60.d_2;

import io.realm.u0_2;

import n70.a_2;

/**
 * Builds a RealmMigrationInitializer from a u0_2 value, a String value holder and
 * SharedPreferences.
 */
public final class PreferencesFactory implements d_2<RealmMigrationInitializer> {
    private final a_2<u0_2> databaseProvider;
    private final a_2<ValueHolder<String>> keyProvider;
    private final a_2<SharedPreferences> preferencesProvider;

    public PreferencesFactory(a_2<u0_2> provider, a_2<ValueHolder<String>> provider2, a_2<SharedPreferences> provider3) {
        this.databaseProvider = provider;
        this.keyProvider = provider2;
        this.preferencesProvider = provider3;
    }

    public static PreferencesFactory create(a_2<u0_2> provider, a_2<ValueHolder<String>> provider2, a_2<SharedPreferences> provider3) {
        return new PreferencesFactory(provider, provider2, provider3);
    }

    public static RealmMigrationInitializer newInstance(u0_2 realmConfiguration, ValueHolder<String> valueHolder, SharedPreferences sharedPreferences) {
        return new RealmMigrationInitializer(realmConfiguration, valueHolder, sharedPreferences);
    }

    @Override // a60.d_2, n70.a_2
    public RealmMigrationInitializer get() {
        // Argument order must match the constructor: the u0_2 value first, then the String holder,
        // then SharedPreferences. All three are fetched per call.
        return newInstance(this.databaseProvider.get(), this.keyProvider.get(), this.preferencesProvider.get());
    }
}
