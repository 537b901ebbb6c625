/*
 * Maps integer config ids to build variants, falling back to CONFIG_DEV for any unrecognised id.
 */
package com.teldator.common.config

enum class AppConfigID(val id: Int) {
    CONFIG_DEV(0), CONFIG_PROD(1), CONFIG_DEV_SNAPPRESS(2), CONFIG_PROD_SNAPPRESS(3), CONFIG_DEV_BORDAS(4), CONFIG_PROD_BORDAS(5);

    companion object {
        private val map = AppConfigID.values().associateBy(AppConfigID::id)
        fun fromId(type: Int) = map[type] ?: CONFIG_DEV
    }
}
