package com.teldator.common.utils.extensions

import io.realm.Realm

/**
 * Runs [block] on this Realm and closes it afterwards, also when [block] throws.
 */
inline fun <T> Realm.auto(block: Realm.(Realm) -> T): T = use { block(it, it) }

/**
 * Runs [block] in a write transaction of this Realm, then closes it. The transaction is committed
 * when [block] returns and cancelled when it throws.
 */
fun <T> Realm.autoExecuteTransaction(block: Realm.(Realm) -> T): T = auto {
    var result: Result<T>? = null
    executeTransaction { result = Result.success(block(it, it)) }
    result!!.getOrThrow()
}
