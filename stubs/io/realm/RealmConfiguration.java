// In-memory replacement of Realm Java 10.x for this project: Realm's native core does not load off Android.
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.rx.RealmObservableFactory;
import io.realm.rx.RxObservableFactory;

import java.util.ArrayList;
import java.util.List;

/** Names a stored Realm and its schema: the module mediator, schema version and migration. */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmProxyMediator schemaMediator;
    private final RxObservableFactory rxFactory;
    private final boolean allowWritesOnUiThread;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.rxFactory = builder.rxFactory;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.schemaMediator = mediatorOf(builder.modules);
    }

    /** A module's mediator is the generated io.realm.<ModuleName>Mediator. */
    private static RealmProxyMediator mediatorOf(List<Object> modules) {
        // Only one module is accepted here, whereas Realm combines the mediators of several
        // modules into one schema.
        if (modules.size() != 1) {
            throw new IllegalArgumentException("Exactly one Realm module is supported, got " + modules.size());
        }
        String name = "io.realm." + modules.get(0).getClass().getSimpleName() + "Mediator";
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not find " + name, e);
        }
    }

    /**
     * Gives the bare file name set on the builder, while Realm's getPath gives the absolute path
     * of the file in the Realm directory.
     */
    public String getPath() { return name; }

    public String getRealmFileName() { return name; }

    public long getSchemaVersion() { return schemaVersion; }

    public RealmMigration getMigration() { return migration; }

    public RealmProxyMediator getSchemaMediator() { return schemaMediator; }

    public RxObservableFactory getRxFactory() {
        if (rxFactory == null) {
            throw new UnsupportedOperationException("RxJava seems to be missing from the classpath.");
        }
        return rxFactory;
    }

    public boolean isAllowWritesOnUiThread() { return allowWritesOnUiThread; }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private RxObservableFactory rxFactory = new RealmObservableFactory(false);
        private boolean allowWritesOnUiThread;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
        }

        public Builder name(String filename) {
            // Any value is stored, including null or empty, whereas Realm rejects a null or empty
            // file name with an IllegalArgumentException.
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Null modules (no default module exists) are skipped. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            if (baseModule != null) {
                modules.add(baseModule);
            }
            for (Object module : additionalModules) {
                if (module != null) {
                    modules.add(module);
                }
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder rxFactory(RxObservableFactory factory) {
            this.rxFactory = factory;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            if (modules.isEmpty()) {
                modules.add(Realm.getDefaultModule());
            }
            return new RealmConfiguration(this);
        }
    }
}
