// Stand-in for anko's startActivity (org.jetbrains.anko), which is not served.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

/**
 * Starts activity [T] with the given extras.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    // Unlike anko, a non-String CharSequence throws here, and unsupported types throw
    // IllegalArgumentException rather than AnkoException.
    params.forEach { (key, value) ->
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key of type ${value.javaClass} can't be put in an intent")
        }
    }
    startActivity(intent)
}
