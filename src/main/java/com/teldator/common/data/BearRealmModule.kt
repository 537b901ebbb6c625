package com.teldator.common.data

import io.realm.annotations.RealmModule

/**
 * The app's Realm schema: all classes of data.entities.realm.
 */
@RealmModule(allClasses = true)
class BearRealmModule
