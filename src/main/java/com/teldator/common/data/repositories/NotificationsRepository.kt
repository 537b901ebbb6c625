/*
 * Stores notifications in Realm and wraps each read or write in an RxJava Single. Each Single
 * opens the default Realm instance when it is subscribed. It then runs a query through auto, or a
 * write through autoExecuteTransaction, and emits the result. The lists emitted by the write
 * methods come from copyToRealmOrUpdate, so they are Realm-managed objects rather than the lists
 * that were passed in.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmNotification
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

class NotificationsRepository {

    /**
     * Sorts by date descending and then by id descending, so two notifications with the same date
     * come out with the higher id first.
     */
    fun getList(): Single<List<RealmNotification>> {
        return Single.create { emitter ->
            Realm.getDefaultInstance().auto { realm ->
                emitter.onSuccess(
                    realm.where(RealmNotification::class.java).findAll()
                    .sort(arrayOf("date", "id"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
                )
            }
        }
    }

    fun storeItems(items: List<RealmNotification>): Single<List<RealmNotification>> {
        return Single.create { emitter ->
            Realm.getDefaultInstance().autoExecuteTransaction { realm ->
                items.forEach {
                    // For each incoming item, the stored row with the same id, if there is one, is
                    // passed to the incoming item's update before that row is deleted. The order
                    // matters because Realm cannot read a deleted object.
                    realm.where(RealmNotification::class.java)
                        .equalTo("id", it.id)
                        .findFirst()
                        ?.let { storedItem ->
                            it.update(storedItem)
                            storedItem.deleteFromRealm()
                        }
                }
                // After the old rows are removed, every incoming item is written back, and the
                // managed copies are emitted.
                emitter.onSuccess(realm.copyToRealmOrUpdate(items))
            }
        }
    }

    /**
     * Deletes every stored row whose id is in the incoming list with a single `in` query, then
     * writes the incoming items. Unlike storeItems, no stored values are merged in first.
     */
    fun updateItems(items: List<RealmNotification>): Single<List<RealmNotification>> {
        return Single.create { emitter ->
            Realm.getDefaultInstance().autoExecuteTransaction { realm ->
                realm.where(RealmNotification::class.java)
                    .`in`("id", items.map { it.id }.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
                emitter.onSuccess(realm.copyToRealmOrUpdate(items))
            }
        }
    }

    /**
     * Emits true if any stored notification or any passed item has isNew set. If both lists are
     * empty, it emits false.
     */
    fun isHasUnreadNotifications(items: List<RealmNotification>): Single<Boolean> {
        return Single.create { emitter ->
            Realm.getDefaultInstance().auto { realm ->
                emitter.onSuccess(
                    realm.where(RealmNotification::class.java)
                        .findAll()
                        .toList()
                        .plus(items)
                        .firstOrNull { it.isNew } != null
                )
            }
        }
    }

    fun removeAllItems(): Single<Unit> {
        return Single.create { emitter ->
            Realm.getDefaultInstance().autoExecuteTransaction { realm ->
                realm.delete(RealmNotification::class.java)
                // Emits only after realm.delete has removed every RealmNotification inside the
                // same transaction.
                emitter.onSuccess(Unit)
            }
        }
    }
}
