/*
 * Dagger factory that builds a CrashlyticsInitializer around a FirebaseCrashlytics instance. The
 * get method resolves the FirebaseCrashlytics provider on each call and passes it to newInstance,
 * which constructs the initializer.
 */
package app.init;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporterFactory implements Factory<CrashlyticsInitializer> {
    private final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> reporterProvider;

    public CrashReporterFactory(Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> provider) {
        this.reporterProvider = provider;
    }

    public static CrashReporterFactory create(Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> provider) {
        return new CrashReporterFactory(provider);
    }

    public static CrashlyticsInitializer newInstance(com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics) {
        return new CrashlyticsInitializer(firebaseCrashlytics);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CrashlyticsInitializer get() {
        return newInstance(this.reporterProvider.get());
    }
}
