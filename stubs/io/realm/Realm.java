// Stand-in for Realm (io.realm), which is not served for the JVM: an in-memory Realm, one store per configuration
// name for the whole process (see RealmStore). Each getDefaultInstance() gives a new instance; a write transaction
// belongs to the calling thread, and objects are stored and returned as the same instances.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private volatile boolean closed;

    Realm(RealmStore store) {
        this.store = store;
    }

    /** Like Realm's: the first call also sets the default configuration to the default settings ("default.realm"). */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return RealmStore.open(configuration);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, store, clazz);
    }

    /** Adds object; a stored object with the same primary key value makes it fail. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWrite(object);
        return store.put(object, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealm(object));
        }
        return stored;
    }

    /** Adds object, replacing the stored object with the same primary key value. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        return store.put(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Deletes every stored object of this class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkWrite(clazz);
        store.removeAll(clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin(this);
    }

    public void commitTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        store.commit();
    }

    /** Undoes which objects were added or deleted since beginTransaction; field changes of stored objects stay. */
    public void cancelTransaction() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        store.cancel();
    }

    /** Runs transaction in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** True while the calling thread has a write transaction on this Realm's store. */
    public boolean isInTransaction() {
        return !closed && store.writeLock.isHeldByCurrentThread();
    }

    /** Closes this instance; a write transaction it began and left open is cancelled. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (store.writer == this && store.writeLock.isHeldByCurrentThread()) {
            store.cancel();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite(Object argument) {
        checkOpen();
        if (argument == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into or deleted from Realm.");
        }
        store.checkInTransaction();
    }
}
