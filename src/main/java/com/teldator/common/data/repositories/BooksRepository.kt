/*
 * Reads and writes RealmBook objects by id in the default Realm, with each call wrapped in a
 * Single.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmBook
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm

class BooksRepository {

    fun getBook(bookId: Int): Single<RealmBook> {
        return Single.create<RealmBook> { e ->
            Realm.getDefaultInstance().apply {
                auto {
                    where(RealmBook::class.java)
                            .equalTo("id", bookId)
                            .findFirst()
                            .also {
                                // A missing book yields a new empty RealmBook rather than an
                                // error, so callers must tell an empty book from a stored one.
                                e.onSuccess(it ?: RealmBook())
                            }
                }
            }
        }
    }

    fun storeBook(item: RealmBook): Single<RealmBook> {
        return Single.create<RealmBook> { e ->
            Realm.getDefaultInstance().apply {
                // The stored book with the same id is deleted before item is copied in, both
                // inside one transaction, so item fully replaces the old row.
                autoExecuteTransaction {
                    where(RealmBook::class.java).equalTo("id", item.id).findFirst()?.deleteFromRealm()
                    e.onSuccess(copyToRealmOrUpdate(item))
                }
            }
        }
    }


}
