// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * This interface has fewer accessors than Realm's Row, which also covers binary, decimal and
 * ObjectId columns.
 */
public interface Row {
    Table getTable();

    long getObjectKey();

    boolean isValid();

    long getColumnKey(String columnName);

    boolean isNull(long columnKey);

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    float getFloat(long columnKey);

    double getDouble(long columnKey);

    Date getDate(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setFloat(long columnKey, float value);

    void setDouble(long columnKey, double value);

    void setDate(long columnKey, Date date);

    void setNull(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    long createEmbeddedObject(long columnKey, RealmFieldType fieldType);
}
