/*
 * Stores and reads RealmAsset objects in the default Realm, wrapping each operation in a Single
 * that emits the managed result.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmAsset
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm
import java.io.IOException

class AssetRepository {


    fun storeItem(item: RealmAsset): Single<RealmAsset> {
        return Single.create<RealmAsset> { e ->
            Realm.getDefaultInstance().apply {
                autoExecuteTransaction {
                    // copyToRealmOrUpdate inserts the asset or overwrites the stored one with the
                    // same primary key, and the managed copy it returns, not item itself, is
                    // emitted inside the transaction.
                    e.onSuccess(copyToRealmOrUpdate(item))
                }
            }
        }
    }

    fun get(id: Int): Single<RealmAsset> {
        return Single.create<RealmAsset> { e ->
            Realm.getDefaultInstance().apply {
                // When no asset has this id, the Single fails with IOException.
                auto {
                    where(RealmAsset::class.java)
                            .equalTo("id", id)
                            .findFirst()
                            ?.let { e.onSuccess(it) } ?: e.onError(IOException())
                }
            }
        }
    }
}
