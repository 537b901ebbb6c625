// Stand-in for Realm (io.realm), which is not served for the JVM: the in-memory tables behind one configuration name.
// One store per name for the whole process. Each table keeps the stored instances themselves, in insertion order.
// Individual operations lock the store; a write transaction also holds writeLock, so one thread writes at a time.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    /** The instance that began the running write transaction. */
    Realm writer;
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** The tables as they were when the running write transaction began, for cancelTransaction. */
    private Map<Class<?>, List<RealmObject>> snapshot;

    /** Opens a Realm on the store named by config; a store made here is seeded by config.initialData. */
    static Realm open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.name);
            if (store != null) {
                return new Realm(store);
            }
            store = new RealmStore();
            STORES.put(config.name, store);
            Realm realm = new Realm(store);
            if (config.initialData != null) {
                try {
                    realm.executeTransaction(config.initialData);
                } catch (RuntimeException | Error e) {
                    STORES.remove(config.name);
                    realm.close();
                    throw e;
                }
            }
            return realm;
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // --- transactions -------------------------------------------------------------------------------------------

    void begin(Realm realm) {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            writer = realm;
        }
    }

    void commit() {
        synchronized (this) {
            snapshot = null;
            writer = null;
        }
        writeLock.unlock();
    }

    /** Puts back which objects are stored; changes made to the fields of stored objects stay. */
    void cancel() {
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.realmStore = null;
                }
            }
            tables.clear();
            tables.putAll(snapshot);
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.realmStore = this;
                }
            }
            snapshot = null;
            writer = null;
        }
        writeLock.unlock();
    }

    // --- reads and writes ---------------------------------------------------------------------------------------

    /** The stored objects of exactly this class, in table order. */
    synchronized <E> List<E> all(Class<E> clazz) {
        List<RealmObject> table = tables.get(clazz);
        List<E> copy = new ArrayList<>();
        if (table != null) {
            for (RealmObject object : table) {
                copy.add(clazz.cast(object));
            }
        }
        return copy;
    }

    /**
     * Stores object (and, as Realm does, the RealmObjects it refers to, directly or in a list) and returns it.
     * An object with the primary key value of a stored one replaces it when update is set, else is refused.
     */
    synchronized <E extends RealmObject> E put(E object, boolean update) {
        put(object, update, Collections.newSetFromMap(new IdentityHashMap<>()));
        return object;
    }

    private void put(RealmObject object, boolean update, java.util.Set<Object> seen) {
        if (!seen.add(object)) {
            return;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        if (!(object.realmStore == this && containsSame(table, object))) {
            Field key = primaryKey(clazz);
            if (key == null && update) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
            }
            int existing = -1;
            if (key != null) {
                Object value = read(key, object);
                for (int i = 0; i < table.size(); i++) {
                    if (Objects.equals(read(key, table.get(i)), value)) {
                        existing = i;
                        break;
                    }
                }
            }
            if (existing < 0) {
                table.add(object);
            } else if (update) {
                table.set(existing, object).realmStore = null;
            } else {
                throw new IllegalArgumentException("Primary key value already exists: " + read(key, object)
                        + " (" + clazz.getSimpleName() + ")");
            }
            object.realmStore = this;
        }
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                put((RealmObject) value, update, seen);
            } else if (value instanceof RealmList) {
                for (Object element : (RealmList<?>) value) {
                    if (element instanceof RealmObject) {
                        put((RealmObject) element, update, seen);
                    }
                }
            }
        }
    }

    synchronized void remove(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        object.realmStore = null;
    }

    synchronized void removeAll(Class<?> clazz) {
        List<RealmObject> table = tables.remove(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                object.realmStore = null;
            }
        }
    }

    private static boolean containsSame(List<RealmObject> table, RealmObject object) {
        for (RealmObject stored : table) {
            if (stored == object) {
                return true;
            }
        }
        return false;
    }

    // --- fields by name -----------------------------------------------------------------------------------------

    /** The persisted fields of an entity class: its own and its superclasses' up to RealmObject, less static and @Ignore. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
