/*
 * Dagger factory that obtains FirebaseAnalytics by calling the module's firebaseAnalytics() with a
 * Context. get() resolves the Context provider on every call and passes it in. A null result from
 * the module is turned into an exception by checkNotNullFromProvides.
 */
package di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseAnalyticsProvider implements Factory<FirebaseAnalytics> {
    private final AnalyticsModule module;

    private final Provider<Context> context;

    public FirebaseAnalyticsProvider(AnalyticsModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static FirebaseAnalyticsProvider create(
            AnalyticsModule module, Provider<Context> context) {
        return new FirebaseAnalyticsProvider(module, context);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(
            AnalyticsModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics(context));
    }

    @Override
    public FirebaseAnalytics get() {
        // Nothing is cached here, so repeated calls return whatever the module hands back for the
        // current Context.
        return provideFirebaseAnalytics(module, context.get());
    }
}
