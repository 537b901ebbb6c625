package com.teldator.common.config

/**
 * The app's backend credentials.
 */
data class User(val email: String, val password: String) {
    companion object {
        /** No credentials, until a config is read. */
        fun DEFAULT() = User("", "")
    }
}
