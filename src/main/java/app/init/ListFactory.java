/*
 * Dagger factory that builds a ContinuousDaysTracker from two Integer ValueHolders, an Optional
 * Date ValueHolder and a FirebaseAnalyticTracker. The static create stores the four providers, and
 * get resolves each of them on every call and passes them to newInstance in constructor order.
 */
package app.init;

import app.analytics.FirebaseAnalyticTracker;

import app.value.ValueHolder;

import dagger.internal.Factory;

import java.util.Date;

import models.Optional;

import javax.inject.Provider;

public final class ListFactory implements Factory<ContinuousDaysTracker> {
    private final Provider<ValueHolder<Integer>> countProvider;
    private final Provider<ValueHolder<Optional<Date>>> dateProvider;
    /**
     * Same type as countProvider, so the compiler cannot catch a swap; sizeProvider must stay the
     * third argument and countProvider the first.
     */
    private final Provider<ValueHolder<Integer>> sizeProvider;
    private final Provider<FirebaseAnalyticTracker> sourceProvider;

    public ListFactory(Provider<ValueHolder<Integer>> provider, Provider<ValueHolder<Optional<Date>>> provider2, Provider<ValueHolder<Integer>> provider3, Provider<FirebaseAnalyticTracker> provider4) {
        this.countProvider = provider;
        this.dateProvider = provider2;
        this.sizeProvider = provider3;
        this.sourceProvider = provider4;
    }

    public static ListFactory create(Provider<ValueHolder<Integer>> provider, Provider<ValueHolder<Optional<Date>>> provider2, Provider<ValueHolder<Integer>> provider3, Provider<FirebaseAnalyticTracker> provider4) {
        return new ListFactory(provider, provider2, provider3, provider4);
    }

    public static ContinuousDaysTracker newInstance(ValueHolder<Integer> valueHolder, ValueHolder<Optional<Date>> valueHolder2, ValueHolder<Integer> valueHolder3, FirebaseAnalyticTracker firebaseAnalyticTracker) {
        return new ContinuousDaysTracker(valueHolder, valueHolder2, valueHolder3, firebaseAnalyticTracker);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ContinuousDaysTracker get() {
        // The order is count holder, date holder, size holder and analytics tracker, matching the
        // constructor. Swapping the two Integer holders would compile but feed each value into the
        // other's slot.
        return newInstance(this.countProvider.get(), this.dateProvider.get(), this.sizeProvider.get(), this.sourceProvider.get());
    }
}
