// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * A managed object. The proxies name its two members in more than one way (realm$injectObjectContext,
 * injectRealmContext or injectProxyState; realmGet$proxyState, realmGetProxyState or getProxyState): each proxy implements one
 * name of each, and the others reach it.
 */
public interface RealmObjectProxy extends RealmModel {
    default void realm$injectObjectContext() { injectRealmContext(); }

    default void injectRealmContext() { injectProxyState(); }

    default void injectProxyState() { throw new IllegalStateException(getClass().getName() + " takes no object context"); }

    default ProxyState<?> realmGet$proxyState() { return realmGetProxyState(); }

    default ProxyState<?> realmGetProxyState() { return getProxyState(); }

    default ProxyState<?> getProxyState() { return realmGet$proxyState(); }

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
