/*
 * Static helpers that assign dependencies directly into fields of a BaseDetailPresenter, one field
 * per method, so those fields must be visible to this package.
 */
package app.detail;

import app.di.session.ProfileRepository;

import app.splash.SplashRouter;

import app.analytics.FirebaseAnalyticTracker;

import app.error.ErrorMapper;

public final class DetailsModelInjector<V,E> {
    /**
     * Stores the ErrorMapper in the presenter's apiErrorController field; there is no null check,
     * so a null argument sets the field to null.
     */
    public static <V,E> void injectCallbacks(BaseDetailPresenter<V, E> instance, ErrorMapper apiErrorController) {
        instance.apiErrorController = apiErrorController;
    }
    public static <V,E> void injectSessionProvider(BaseDetailPresenter<V, E> instance, FirebaseAnalyticTracker firebaseAnalyticTracker) {
        instance.firebaseAnalyticTracker = firebaseAnalyticTracker;
    }
    public static <V,E> void injectRouter(BaseDetailPresenter<V, E> instance, SplashRouter splashRouter) {
        instance.splashRouter = splashRouter;
    }
    public static <V,E> void injectCoordinator(BaseDetailPresenter<V, E> instance, ProfileRepository userProviderContract) {
        instance.userProviderContract = userProviderContract;
    }
}
