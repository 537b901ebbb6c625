package com.teldator.common.common.info.abs

import android.content.Context

import com.teldator.common.utils.extensions.Preference
import com.teldator.common.utils.extensions.SafePreference

/** Common application information. */
interface IAppInfo {

    /**
     * Held as SafePreference, unlike most entries here, which are plain Preference.
     */
    val appApiConfigID: SafePreference<Int>

    val appContext: Context
    val apiAuthToken: Preference<String>
    val appTheme: SafePreference<String>
    val appModule: Preference<String>

    val adId: Preference<String>

    val isAppNeverStartedBefore: Preference<Boolean>

    val appHomepage: Preference<Int>
    val encryptedConfig: Preference<String>
    val osLanguage: Preference<String>
    val bookName: Preference<String>
    val firebaseToken: Preference<String>
    val firstLaunchDate: Preference<String>
    val bookId: Preference<Int>
    val isDevApi: SafePreference<Boolean>
    val isLimitAdEnabled: Preference<Boolean>
    val isAutoUpdateEnabled: Preference<Boolean>
    val notificationsLastID: Preference<Int>
    val isUserHasUnreadNotifications: Preference<Boolean>
    val longVersionCode: Preference<Long>
    val isRecordingPopupShown: Preference<Boolean>
    val isRecordingTooltipShown: Preference<Boolean>
    val isTokenRegisteredAtBackend: Preference<Boolean>
    val pageItemsLimitLoadAtOnce: Preference<Int>

    val isCookiesAlertNeverShown: Preference<Boolean>

    val isHistoryHelpNeverShown: Preference<Boolean>
    val isFeaturedHelpNeverShown: Preference<Boolean>
    val isArCoreModeHelpNeverShown: Preference<Boolean>
    val isFreezeModeHelpNeverShown: Preference<Boolean>
    val isScanGuidanceNeverShown: Preference<Boolean>
    /**
     * Computed rather than a stored Preference, so the answer can be worked out from other
     * values on each read.
     */
    val isDeviceRegistered: Boolean
    val isScanTooltipShown: Preference<Boolean>

    /** Checks if app has the same language as OS. */
    fun isOsLanguageChanged(): Boolean
    /** Runs tasks upon an OS language change. */
    fun runUponOsLanguageChanged()

    /**
     * Returns whether newModuleName differs from the current module; pair it with
     * runUponAppModuleChange using the same name.
     */
    fun isAppModuleChanged(newModuleName: String): Boolean

    /**
     * Does nothing by default, so implementers override it only when a module switch needs extra
     * work.
     */
    fun runUponAppModuleChange(newModuleName: String) {
    }

    /**
     * Check explanation in [runUponAppUpdate].
     * @return true if app has just updated when this function was not yet executed.
     */
    fun isAppUpdated(): Boolean

    /**
     * Must do basic tasks upon the app is updated. Search usages to understand.
     * @see isAppUpdated
     */
    fun runUponAppUpdate() {}
}
