// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.rx;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposables;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Streams a query's results or an object: the current value first, then the value after each
 * commit. Each subscription holds its own Realm instance open until it is disposed. Frozen copies
 * are not made: the live values are emitted.
 */
public class RealmObservableFactory implements RxObservableFactory {
    private final boolean returnFrozenObjects;

    public RealmObservableFactory(boolean emitFrozenObjects) {
        this.returnFrozenObjects = emitFrozenObjects;
    }

    @Override
    public <E> Flowable<RealmResults<E>> from(Realm realm, RealmResults<E> results) {
        RealmConfiguration config = realm.getConfiguration();
        return Flowable.create(emitter -> {
            if (!results.isValid()) {
                return;
            }
            Realm observableRealm = Realm.getInstance(config);
            RealmChangeListener<RealmResults<E>> listener = r -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(r);
                }
            };
            results.addChangeListener(listener);
            emitter.setDisposable(Disposables.fromRunnable(() -> {
                if (!observableRealm.isClosed()) {
                    results.removeChangeListener(listener);
                    observableRealm.close();
                }
            }));
            emitter.onNext(results);
        }, BackpressureStrategy.LATEST);
    }

    @Override
    public <E extends RealmModel> Flowable<E> from(Realm realm, E object) {
        RealmConfiguration config = realm.getConfiguration();
        return Flowable.create(emitter -> {
            Realm observableRealm = Realm.getInstance(config);
            RealmChangeListener<E> listener = o -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(o);
                }
            };
            RealmObject.addChangeListener(object, listener);
            emitter.setDisposable(Disposables.fromRunnable(() -> {
                if (!observableRealm.isClosed()) {
                    RealmObject.removeAllChangeListeners(object);
                    observableRealm.close();
                }
            }));
            emitter.onNext(object);
        }, BackpressureStrategy.LATEST);
    }
}
