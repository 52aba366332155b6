// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, LINKING_OBJECTS, DECIMAL128, OBJECT_ID, UUID, MIXED,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST, DECIMAL128_LIST, OBJECT_ID_LIST, UUID_LIST, MIXED_LIST
}
