/*
 * Sets the FirebaseAnalyticTracker field on a ListPresenter of any type argument by direct
 * assignment.
 */
package app.di.reflect;

import app.analytics.FirebaseAnalyticTracker;

public final class ReflectionInjector<T> {
    public static <T> void injectTarget(ListPresenter<T> listPresenter, FirebaseAnalyticTracker firebaseAnalyticTracker) {
        listPresenter.firebaseAnalyticTracker = firebaseAnalyticTracker;
    }
}
