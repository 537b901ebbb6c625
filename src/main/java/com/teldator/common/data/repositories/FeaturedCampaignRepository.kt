/*
 * Keeps featured campaigns per language in the default Realm: getList reads one language's set and
 * updateItems replaces that set wholesale, each returning a Single.
 */
package com.teldator.common.data.repositories

import com.teldator.common.data.entities.realm.RealmFeaturedCampaign
import com.teldator.common.utils.extensions.auto
import com.teldator.common.utils.extensions.autoExecuteTransaction
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort

open class FeaturedCampaignRepository {

    open fun getList(language: String): Single<List<RealmFeaturedCampaign>> {
        return Single.create<List<RealmFeaturedCampaign>> { e ->
            Realm.getDefaultInstance().apply {
                // Results are filtered by language and sorted by id, highest first; a language
                // with no campaigns emits an empty list, not an error.
                auto {
                    where(RealmFeaturedCampaign::class.java)
                            .equalTo("language", language)
                            .findAll()
                            .sort("id", Sort.DESCENDING)
                            .also { items ->
                                e.onSuccess(items)
                            }
                }
            }
        }
    }

    open fun updateItems(items: List<RealmFeaturedCampaign>, language: String): Single<List<RealmFeaturedCampaign>> {
        return Single.create<List<RealmFeaturedCampaign>> { e ->
            Realm.getDefaultInstance().apply {
                // Deleting this language's campaigns first makes this a replace rather than a
                // merge: stored ids 1, 2, 3 for "en" with items 2, 4 leave only 2 and 4, while
                // other languages stay untouched.
                autoExecuteTransaction {
                    where(RealmFeaturedCampaign::class.java)
                            .equalTo("language", language)
                            .findAll()
                            .deleteAllFromRealm()
                    e.onSuccess(copyToRealmOrUpdate(items))
                }
            }
        }
   }
}
