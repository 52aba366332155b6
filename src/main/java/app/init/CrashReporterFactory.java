package app.init;

import a60.d_2;

import n70.a_2;

/**
 * Builds a CrashlyticsInitializer around the value from reporterProvider. That value is fetched
 * again for each new initializer.
 */
public final class CrashReporterFactory implements d_2<CrashlyticsInitializer> {
    private final a_2<com.google.firebase.crashlytics.a_2> reporterProvider;

    public CrashReporterFactory(a_2<com.google.firebase.crashlytics.a_2> provider) {
        this.reporterProvider = provider;
    }

    public static CrashReporterFactory create(a_2<com.google.firebase.crashlytics.a_2> provider) {
        return new CrashReporterFactory(provider);
    }

    public static CrashlyticsInitializer newInstance(com.google.firebase.crashlytics.a_2 firebaseCrashlytics) {
        return new CrashlyticsInitializer(firebaseCrashlytics);
    }

    @Override // a60.d_2, n70.a_2
    public CrashlyticsInitializer get() {
        return newInstance(this.reporterProvider.get());
    }
}
