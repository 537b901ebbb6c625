// Stand-in for Realm (io.realm), which is not served for the JVM: the settings of a Realm.
// Every Realm is kept in memory, so only the name (which selects the store) and initialData (which seeds a store when
// it is first opened) have an effect; the other settings are checked and accepted.
package io.realm;

import io.realm.annotations.RealmModule;

public class RealmConfiguration {

    final String name;
    final Realm.Transaction initialData;

    private RealmConfiguration(String name, Realm.Transaction initialData) {
        this.name = name;
        this.initialData = initialData;
    }

    public static class Builder {
        private String name = "default.realm";
        private Realm.Transaction initialData;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            checkModule(baseModule);
            for (Object module : additionalModules) {
                checkModule(module);
            }
            return this;
        }

        private static void checkModule(Object module) {
            if (module == null || !module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException((module == null ? "null" : module.getClass().getCanonicalName())
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder inMemory() {
            return this;
        }

        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, initialData);
        }
    }
}
