/*
 * Converts books between DTO, REST and Realm forms by copying id and name. toRest and toObject
 * build their results by position.
 */
package com.teldator.common.data.converters

import com.teldator.common.data.entities.dto.Book
import com.teldator.common.data.entities.realm.RealmBook
import com.teldator.common.data.entities.rest.RestBook

internal fun Book.toRealm(): RealmBook {
    val realmBook = RealmBook()
    realmBook.id = id
    realmBook.name = name
    return realmBook
}

internal fun Book.toRest(): RestBook {
    return RestBook(id, name)
}


internal fun RestBook.toRealm(): RealmBook {
    val realmBook = RealmBook()
    realmBook.id = id
    realmBook.name = name
    return realmBook
}

internal fun RealmBook.toObject(): Book = Book(
    id,
    name
)
