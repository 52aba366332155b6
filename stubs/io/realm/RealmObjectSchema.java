// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.Table;

import java.util.Date;

/** One class of a Realm's schema, as a migration changes it. */
public class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public String getClassName() { return table.getClassName(); }

    public boolean hasField(String fieldName) { return table.getColumnKey(fieldName) != Table.NO_MATCH; }

    /** Adds a column for a field of a plain Java type; primitives are required, boxed types nullable. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        RealmFieldType type;
        if (fieldType == String.class) {
            type = RealmFieldType.STRING;
        } else if (fieldType == long.class || fieldType == Long.class || fieldType == int.class || fieldType == Integer.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) {
            type = RealmFieldType.INTEGER;
        } else if (fieldType == boolean.class || fieldType == Boolean.class) {
            type = RealmFieldType.BOOLEAN;
        } else if (fieldType == double.class || fieldType == Double.class) {
            type = RealmFieldType.DOUBLE;
        } else if (fieldType == float.class || fieldType == Float.class) {
            type = RealmFieldType.FLOAT;
        } else if (fieldType == Date.class) {
            type = RealmFieldType.DATE;
        } else {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        table.addColumn(type, fieldName, fieldType.isPrimitive(), null);
        return this;
    }
}
