// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String detailMessage) { super(detailMessage + " (" + path + ")"); }
}
