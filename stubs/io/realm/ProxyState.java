// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

/** The realm, row and construction state of one managed object. */
public final class ProxyState<E extends RealmModel> {
    private E model;
    private Row row;
    private BaseRealm realm;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState() {
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() { return realm; }

    public void setRealm$realm(BaseRealm realm) { this.realm = realm; }

    public Row getRow$realm() { return row; }

    /** Other names that some proxies give getRealm$realm and getRow$realm. */
    public BaseRealm getRealm() { return realm; }

    public Row getRow() { return row; }

    public void setRow$realm(Row row) { this.row = row; }

    public boolean getAcceptDefaultValue$realm() { return acceptDefaultValue; }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) { this.acceptDefaultValue = acceptDefaultValue; }

    public List<String> getExcludeFields$realm() { return excludeFields; }

    public void setExcludeFields$realm(List<String> excludeFields) { this.excludeFields = excludeFields; }

    public boolean isUnderConstruction() { return underConstruction; }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    public boolean isLoaded() { return true; }

    /** A value set on a managed object must be a valid object of the same Realm. */
    public void checkValidObject(RealmModel value) {
        if (!RealmObject.isValid(value) || !RealmObject.isManaged(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
