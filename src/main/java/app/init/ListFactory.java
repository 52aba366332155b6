package app.init;

import app.analytics.FirebaseAnalyticTracker;

import app.value.ValueHolder;

import a60.d_2;

import java.util.Date;

import models.Optional;

import n70.a_2;

/**
 * Builds a ContinuousDaysTracker from two Integer holders, an optional Date holder and the
 * analytics tracker. Each get() call makes a new tracker.
 */
public final class ListFactory implements d_2<ContinuousDaysTracker> {
    private final a_2<ValueHolder<Integer>> countProvider;
    private final a_2<ValueHolder<Optional<Date>>> dateProvider;
    private final a_2<ValueHolder<Integer>> sizeProvider;
    private final a_2<FirebaseAnalyticTracker> sourceProvider;

    public ListFactory(a_2<ValueHolder<Integer>> provider, a_2<ValueHolder<Optional<Date>>> provider2, a_2<ValueHolder<Integer>> provider3, a_2<FirebaseAnalyticTracker> provider4) {
        this.countProvider = provider;
        this.dateProvider = provider2;
        this.sizeProvider = provider3;
        this.sourceProvider = provider4;
    }

    public static ListFactory create(a_2<ValueHolder<Integer>> provider, a_2<ValueHolder<Optional<Date>>> provider2, a_2<ValueHolder<Integer>> provider3, a_2<FirebaseAnalyticTracker> provider4) {
        return new ListFactory(provider, provider2, provider3, provider4);
    }

    public static ContinuousDaysTracker newInstance(ValueHolder<Integer> valueHolder, ValueHolder<Optional<Date>> valueHolder2, ValueHolder<Integer> valueHolder3, FirebaseAnalyticTracker firebaseAnalyticTracker) {
        return new ContinuousDaysTracker(valueHolder, valueHolder2, valueHolder3, firebaseAnalyticTracker);
    }

    @Override // a60.d_2, n70.a_2
    public ContinuousDaysTracker get() {
        // countProvider and sizeProvider have the same type, so swapping them here would still
        // compile but would feed each value into the other's slot.
        return newInstance(this.countProvider.get(), this.dateProvider.get(), this.sizeProvider.get(), this.sourceProvider.get());
    }
}
