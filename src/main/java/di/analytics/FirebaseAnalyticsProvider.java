package di.analytics;

import a60.d_2;
import a60.h_2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import n70.a_2;

public final class FirebaseAnalyticsProvider implements d_2<FirebaseAnalytics> {
    private final AnalyticsModule module;

    private final a_2<Context> context;

    public FirebaseAnalyticsProvider(AnalyticsModule module, a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static FirebaseAnalyticsProvider create(
            AnalyticsModule module, a_2<Context> context) {
        return new FirebaseAnalyticsProvider(module, context);
    }

    /**
     * The static form is for callers that already hold the module and a context.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(
            AnalyticsModule instance, Context context) {
        return h_2.e(instance.firebaseAnalytics(context));
    }

    /**
     * Every call reads the context from its provider and passes it to the module. No
     * FirebaseAnalytics is kept here.
     */
    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, context.get());
    }
}
