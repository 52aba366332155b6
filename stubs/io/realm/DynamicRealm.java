// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

/** The untyped Realm a migration works on: the same store, seen through its schema. */
public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema = new RealmSchema(this);

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** The store of the configuration as it is, without its schema or migration: getVersion() is -1 for none. */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(configuration);
    }

    @Override
    public RealmSchema getSchema() { return schema; }
}
