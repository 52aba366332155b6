// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.rx;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

public interface RxObservableFactory {
    <E> Flowable<RealmResults<E>> from(Realm realm, RealmResults<E> results);

    <E extends RealmModel> Flowable<E> from(Realm realm, E object);
}
