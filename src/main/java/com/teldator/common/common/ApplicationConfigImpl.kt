package com.teldator.common.common

import com.teldator.common.config.ApplicationConfig

/**
 * The config of the running app, as its component provides it.
 */
object ApplicationConfigImpl {
    fun get(): ApplicationConfig = BearApplication.get().appComponent.getConfig()
}
