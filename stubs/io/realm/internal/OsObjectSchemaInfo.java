// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A class's properties: as its proxy expects them, or as its table holds them (with column keys). */
public class OsObjectSchemaInfo {
    private final String className;
    private final boolean embedded;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, boolean embedded, List<Property> properties) {
        this.className = className;
        this.embedded = embedded;
        this.properties = properties;
    }

    /** The schema info of a table as it stands; a column key is the column's index. */
    public static OsObjectSchemaInfo fromTable(Table table, OsObjectSchemaInfo expected) {
        List<Property> properties = new ArrayList<>();
        for (Property p : expected.properties) {
            properties.add(new Property(p.getName(), p.getType(), p.isPrimaryKey(), p.isRequired(), p.getLinkedObjectName(), table.getColumnKey(p.getName())));
        }
        return new OsObjectSchemaInfo(expected.className, expected.embedded, properties);
    }

    public String getClassName() { return className; }

    public boolean isEmbedded() { return embedded; }

    public List<Property> getProperties() { return Collections.unmodifiableList(properties); }

    public Property getProperty(String propertyName) {
        for (Property p : properties) {
            if (p.getName().equals(propertyName)) {
                return p;
            }
        }
        throw new IllegalStateException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties) {
            if (p.isPrimaryKey()) {
                return p;
            }
        }
        return null;
    }

    public static final class Builder {
        private final String className;
        private final boolean embedded;
        private final List<Property> properties = new ArrayList<>();

        /**
         * The public class name and both capacities are ignored here; only the internal name and
         * the embedded flag are kept.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.embedded = embedded;
        }

        /**
         * The stub drops isIndexed, so no search index is recorded, although Realm's builder
         * passes that flag on to the schema.
         */
        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(internalName, type, isPrimaryKey, isRequired, null, -1L));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(internalName, type, false, false, null, -1L));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(internalName, type, false, false, linkedClassName, -1L));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, properties);
        }
    }
}
