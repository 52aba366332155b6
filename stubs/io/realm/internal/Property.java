// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Keeps each value in a plain field set once at construction, whereas Realm's own Property reads
 * them from its native core.
 */
public class Property {
    /** Flags of OsObjectSchemaInfo.Builder.addPersistedProperty, by name. */
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean required;
    private final String linkedClassName;
    private final long columnKey;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean required, String linkedClassName, long columnKey) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedClassName = linkedClassName;
        this.columnKey = columnKey;
    }

    public String getName() { return name; }
    public RealmFieldType getType() { return type; }
    public boolean isPrimaryKey() { return primaryKey; }
    public boolean isRequired() { return required; }
    public String getLinkedObjectName() { return linkedClassName; }
    public long getColumnKey() { return columnKey; }
}
