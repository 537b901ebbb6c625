/*
 * Reads and replaces stored history items through Realm, with each operation wrapped in an RxJava
 * Single. Each Single does its work only when subscribed, opening the default Realm and emitting
 * from inside the auto or autoExecuteTransaction block.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmHistoryItem
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

class HistoryRepository {

    fun getList(): Single<List<RealmHistoryItem>> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            realm.auto {
                // Sorting by id descending means stored ids 1, 2, 3 come out as 3, 2, 1.
                val items = where(RealmHistoryItem::class.java).findAll().sort("id", Sort.DESCENDING)
                emitter.onSuccess(items)
            }
        }
    }

    fun removeAllItems(): Single<Unit> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            realm.autoExecuteTransaction {
                delete(RealmHistoryItem::class.java)
                emitter.onSuccess(Unit)
            }
        }
    }

    fun updateItems(items: List<RealmHistoryItem>): Single<List<RealmHistoryItem>> {
        return Single.create { emitter ->
            val realm = Realm.getDefaultInstance()
            realm.autoExecuteTransaction {
                // Deleting first in the same block leaves the table holding only the passed items,
                // and the emitted list is what copyToRealmOrUpdate returns.
                delete(RealmHistoryItem::class.java)
                emitter.onSuccess(copyToRealmOrUpdate(items))
            }
        }
    }
}
