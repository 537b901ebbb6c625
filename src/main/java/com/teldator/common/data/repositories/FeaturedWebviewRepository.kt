/*
 * Holds a single featured webview record in the default Realm, which is read and replaced through
 * Singles.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmFeaturedWebview
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm

class FeaturedWebviewRepository {

    fun get(): Single<RealmFeaturedWebview> {
        return Single.create<RealmFeaturedWebview> { e ->
            Realm.getDefaultInstance().apply {
                // Only the first stored record is read; if none exists, a new empty
                // RealmFeaturedWebview is emitted instead of an error.
                auto {
                    where(RealmFeaturedWebview::class.java).findFirst().also { e.onSuccess(it ?: RealmFeaturedWebview()) }
                }
            }
        }
    }

    fun storeData(item: RealmFeaturedWebview): Single<RealmFeaturedWebview> {
        return Single.create<RealmFeaturedWebview> { e ->
            Realm.getDefaultInstance().apply {
                autoExecuteTransaction {
                    // Clearing every record of this type first means exactly one record, item, is
                    // stored after each call.
                    delete(RealmFeaturedWebview::class.java)
                    e.onSuccess(copyToRealmOrUpdate(item))
                }
            }
        }
    }
}
