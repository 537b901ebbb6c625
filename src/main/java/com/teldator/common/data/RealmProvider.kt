/*
 * Holds the shared Realm configuration; when a schema change needs a migration, the database is
 * deleted and recreated.
 */
package com.teldator.common.data

import io.realm.RealmConfiguration

internal object RealmProvider {

	val config: RealmConfiguration = RealmConfiguration.Builder()
		.name("bear.realm")
		.schemaVersion(2)
		.modules(BearRealmModule())
		.deleteRealmIfMigrationNeeded()
		.build()
}
