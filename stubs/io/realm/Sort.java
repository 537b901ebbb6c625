// Stand-in for Realm (io.realm), which is not served for the JVM: the sort order of RealmResults.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
