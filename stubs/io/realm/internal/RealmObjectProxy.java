// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** The proxies' other names for realmGet$proxyState. */
    default ProxyState<?> realmGetProxyState() { return realmGet$proxyState(); }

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
