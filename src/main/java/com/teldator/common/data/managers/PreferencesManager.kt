/*
 * Groups string keys as compile-time constants, so callers share one spelling per key instead of
 * repeating literals. Every value but one spells out its constant's name, which keeps the keys
 * distinct as long as the names are distinct; const val lets each key be inlined and used in
 * annotations.
 */
package com.teldator.common.data.managers

object PreferencesManager {
    /**
     * This value differs from the others: it drops the _ID suffix of the constant name.
     */
    const val APP_API_CONFIG_ID = "APP_API_CONFIG"
    const val IS_DEV_API = "IS_DEV_API"
    const val FIRST_START = "FIRST_START"
    const val IS_AUTO_UPDATE = "IS_AUTO_UPDATE"
    const val PAGE_ITEMS_LIMIT_LOAD_AT_ONCE = "PAGE_ITEMS_LIMIT_LOAD_AT_ONCE"
    const val APP_VERSION = "APP_VERSION"
    const val APP_MODULE = "APP_MODULE"
    const val APP_THEME = "APP_THEME"
    const val APP_HOMEPAGE = "APP_HOMEPAGE"
    const val OS_LANGUAGE = "OS_LANGUAGE"
    const val BOOK_ID = "BOOK_ID"
    const val BOOK_NAME = "BOOK_NAME"
    const val COOKIES_ALERT = "COOKIES_ALERT"
    const val IS_APP_HAS_UNREAD_NOTIFICATIONS = "IS_APP_HAS_UNREAD_NOTIFICATIONS"
    const val IS_SCAN_TOOLTIP_SHOWN = "IS_SCAN_TOOLTIP_SHOWN"
    const val IS_RECORDING_TOOLTIP_SHOWN = "IS_RECORDING_TOOLTIP_SHOWN"
    const val IS_RECORDING_POPUP_SHOWN = "IS_RECORDING_POPUP_SHOWN"
    const val FREEZE_MODE_HELP = "FREEZE_MODE_HELP"
    const val AR_CORE_MODE_HELP = "AR_CORE_MODE_HELP"
    const val SCAN_GUIDANCE = "SCAN_GUIDANCE"
    const val TIMELINE_FROM_DATE = "TIMELINE_FROM_DATE"
    const val NOTIFICATIONS_LAST_ID = "NOTIFICATIONS_LAST_ID"
    const val HISTORY_HELP = "HISTORY_HELP"
    const val FEATURED_HELP = "FEATURED_HELP"
}
