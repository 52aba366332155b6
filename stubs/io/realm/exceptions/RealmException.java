// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) { super(detailMessage); }

    public RealmException(String detailMessage, Throwable cause) { super(detailMessage, cause); }
}
