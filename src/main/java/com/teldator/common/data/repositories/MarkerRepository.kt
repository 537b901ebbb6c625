/*
 * Looks up and saves markers in the default Realm, with each operation as an RxJava Single that
 * runs only on subscription and opens its own Realm instance. Members are open so subclasses can
 * override them.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmMarker
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm
import java.io.IOException

open class MarkerRepository {

    open fun get(id: Int): Single<RealmMarker> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            realm.auto {
                // findFirst yields null when no marker has this id, and that case fails the Single
                // with an IOException rather than emitting null.
                val marker = where(RealmMarker::class.java).equalTo("id", id).findFirst()
                if (marker != null) {
                    emitter.onSuccess(marker)
                } else {
                    emitter.onError(IOException())
                }
            }
        }
    }

    open fun get(vId: String): Single<RealmMarker> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            realm.auto {
                // Same lookup keyed on vId, failing with an IOException when nothing matches.
                val marker = where(RealmMarker::class.java).equalTo("vId", vId).findFirst()
                if (marker != null) {
                    emitter.onSuccess(marker)
                } else {
                    emitter.onError(IOException())
                }
            }
        }
    }

    open fun storeItem(item: RealmMarker): Single<RealmMarker> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            realm.autoExecuteTransaction {
                // An existing marker with the same primary key is overwritten, otherwise a new one
                // is inserted, and the copy Realm returns is emitted.
                emitter.onSuccess(copyToRealmOrUpdate(item))
            }
        }
    }
}
