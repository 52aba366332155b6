// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

/** The untyped Realm a migration works on: the same store, seen through its schema. */
public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public RealmSchema getSchema() { return schema; }
}
