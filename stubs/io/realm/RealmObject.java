// Stand-in for Realm (io.realm), which is not served for the JVM: the base class of the entities.
// An object is managed while it sits in a store; the store keeps the instance itself, not a copy.
package io.realm;

public abstract class RealmObject {

    /** The store holding this object, or null while it is unmanaged (never stored, or deleted). */
    transient RealmStore realmStore;

    /** Removes this object from its store; needs a write transaction on the calling thread. */
    public final void deleteFromRealm() {
        RealmStore store = realmStore;
        if (store == null) {
            throw new IllegalStateException("Object is not managed by Realm, or was already deleted, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
