/*
 * Builds two in-memory Realm configurations over BearRealmModule for tests: one seeded with the
 * MockedRequests Realm lists, one left empty.
 */
package com.teldator.test.data

import com.teldator.common.data.BearRealmModule

import io.realm.RealmConfiguration

object TestRealmProvider {

    /**
     * Realm runs the initialData block only when this in-memory database is first created, copying
     * the campaign, history and notification fixtures; config_empty below differs only by leaving
     * that block out.
     */
    val config_mocked = RealmConfiguration
            .Builder()
            .inMemory()
            .name("bear-test.realm")
            .schemaVersion(2)
            .modules(BearRealmModule())
            .deleteRealmIfMigrationNeeded()
            .initialData { realm ->
                realm.copyToRealm(MockedRequests.REALM_CAMPAIGN_DATA)
                realm.copyToRealm(MockedRequests.REALM_HISTORY_DATA)
                realm.copyToRealm(MockedRequests.REALM_NOTIFICATION_DATA)
            }
            .build()

    val config_empty = RealmConfiguration
            .Builder()
            .inMemory()
            .name("bear-test.realm")
            .schemaVersion(2)
            .modules(BearRealmModule())
            .deleteRealmIfMigrationNeeded()
            .build()
}
