// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

public interface RealmModel {
}
