/*
 * Holds the app's saved settings and flags as Preference or SafePreference properties, each
 * created lazily on first use from a key, a default and appContext. The isAppUpdated and
 * is...Changed checks compare a stored value with the value found now. The matching runUpon
 * methods write the current value back, so the check returns false afterwards.
 * runUponAppModuleChange sets the module, marks the app as never started, then runs
 * runUponAppUpdate. That method stores the version code and empties the encrypted config when it
 * fails to decrypt. Callers choose when to run each check and its update.
 */
package com.teldator.common.common.info

import android.content.Context

import com.teldator.common.common.info.abs.IAppInfo
import com.teldator.common.config.AppConfigID
import com.teldator.common.config.BearConfigLoader
import com.teldator.common.config.Homepage
import com.teldator.common.data.entities.rest.BearRestJsonConfig
import com.teldator.common.utils.ThemeHelper
import com.teldator.common.utils.extensions.Preference
import com.teldator.common.utils.extensions.SafePreference
import com.teldator.common.utils.extensions.getAppLongVersionCode

import java.util.Locale

/**
 * isTestingBuild and defaultTheme are passed as functions and are only called inside the default
 * lambdas of isDevApi, appApiConfigID and appTheme.
 */
class AppInfo(
    override val appContext: Context,
    private val isTestingBuild: () -> Boolean,
    private val defaultTheme: () -> ThemeHelper.ThemeMode
) : IAppInfo {

    /**
     * Compared with a caller's module name by isAppModuleChanged and overwritten by
     * runUponAppModuleChange.
     */
    override val appModule: Preference<String> by lazy { Preference("APP_MODULE", "BEAR_UI", appContext) }

    // Bear API auth token
    override val apiAuthToken: Preference<String> by lazy { Preference("BEAR_AUTH_TOKEN", "", appContext) }
    // Last launch OS language
    override val osLanguage: Preference<String> by lazy { Preference("OS_LANGUAGE", "", appContext) }
    // Last launch app long version code
    override val longVersionCode: Preference<Long> by lazy { Preference("APP_VERSION", 0L, appContext) }
    /**
     * Saved under the key TIMELINE_FROM_DATE, not a key that matches the property name.
     */
    override val firstLaunchDate: Preference<String> by lazy { Preference("TIMELINE_FROM_DATE", "", appContext) }
    override val firebaseToken: Preference<String> by lazy { Preference("FIREBASE_TOKEN", "", appContext) }
    override val adId: Preference<String> by lazy { Preference("ADVERTISING_ID", "", appContext) }
    // Encrypted Bear config JSON
    override val encryptedConfig: Preference<String> by lazy { Preference("BEAR_CONFIG", "", appContext) }

    override val bookName: Preference<String> by lazy { Preference("BOOK_NAME", "", appContext) }
    override val bookId: Preference<Int> by lazy { Preference("BOOK_ID", 0, appContext) }
    /**
     * Defaults to 20 items.
     */
    override val pageItemsLimitLoadAtOnce: Preference<Int> by lazy { Preference("PAGE_ITEMS_LIMIT_LOAD_AT_ONCE", 20, appContext) }
    override val notificationsLastID: Preference<Int> by lazy { Preference("NOTIFICATIONS_LAST_ID", 0, appContext) }

    override val isTokenRegisteredAtBackend: Preference<Boolean> by lazy { Preference("IS_TOKEN_REGISTERED_AT_BACKEND", false, appContext) }
    /**
     * Defaults to true, unlike the other is... backend and ad flags.
     */
    override val isLimitAdEnabled: Preference<Boolean> by lazy { Preference("IS_LIMIT_AD_TRACKING_ENABLED", true, appContext) }

    /**
     * True on a fresh install, and runUponAppModuleChange sets it back to true.
     */
    override val isAppNeverStartedBefore: Preference<Boolean> by lazy { Preference("FIRST_START", true, appContext) }
    override val isCookiesAlertNeverShown: Preference<Boolean> by lazy { Preference("COOKIES_ALERT", true, appContext) }
    override val isHistoryHelpNeverShown: Preference<Boolean> by lazy { Preference("HISTORY_HELP", true, appContext) }
    override val isFeaturedHelpNeverShown: Preference<Boolean> by lazy { Preference("FEATURED_HELP", true, appContext) }
    override val isArCoreModeHelpNeverShown: Preference<Boolean> by lazy { Preference("AR_CORE_MODE_HELP", true, appContext) }
    override val isFreezeModeHelpNeverShown: Preference<Boolean> by lazy { Preference("FREEZE_MODE_HELP", true, appContext) }
    override val isScanGuidanceNeverShown: Preference<Boolean> by lazy { Preference("SCAN_GUIDANCE", true, appContext) }

    /**
     * These tooltip and popup flags default to false, the reverse sense of the NeverShown flags
     * above.
     */
    override val isScanTooltipShown: Preference<Boolean> by lazy { Preference("IS_SCAN_TOOLTIP_SHOWN", false, appContext) }
    override val isRecordingTooltipShown: Preference<Boolean> by lazy { Preference("IS_RECORDING_TOOLTIP_SHOWN", false, appContext) }
    override val isRecordingPopupShown: Preference<Boolean> by lazy { Preference("IS_RECORDING_POPUP_SHOWN", false, appContext) }

    /**
     * The default comes from isTestingBuild(). runUponAppUpdate passes this value to
     * decryptConfig, so the stored config is checked in the mode this flag selects.
     */
    override val isDevApi: SafePreference<Boolean> by lazy { SafePreference("IS_DEV_API", { isTestingBuild() }, appContext) }
    /**
     * Defaults to the CONFIG_DEV id in testing builds and to the CONFIG_PROD id otherwise.
     */
    override val appApiConfigID: SafePreference<Int> by lazy { SafePreference("APP_API_CONFIG", { if (isTestingBuild()) AppConfigID.CONFIG_DEV.id else AppConfigID.CONFIG_PROD.id }, appContext) }
    override val isUserHasUnreadNotifications: Preference<Boolean> by lazy { Preference("IS_APP_HAS_UNREAD_NOTIFICATIONS", false, appContext) }
    /**
     * Stores the ThemeMode's name as a String, by default the name of the mode that defaultTheme()
     * returns.
     */
    override val appTheme: SafePreference<String> by lazy { SafePreference("APP_THEME", { defaultTheme().name }, appContext) }
    /**
     * Stores a Homepage's page Int, CAMERA's by default.
     */
    override val appHomepage: Preference<Int> by lazy { Preference("APP_HOMEPAGE", Homepage.CAMERA.page, appContext) }
    override val isAutoUpdateEnabled: Preference<Boolean> by lazy { Preference("IS_AUTO_UPDATE", false, appContext) }

    /**
     * On first run the stored default 0L differs from the installed code unless
     * getAppLongVersionCode returns 0, so the result is true.
     */
    override fun isAppUpdated() =
        longVersionCode.value != appContext.getAppLongVersionCode()

    override fun isAppModuleChanged(newModuleName: String) =
        appModule.value != newModuleName

    /**
     * Compares only the language code, so a switch from en_US to en_GB keeps "en" and returns
     * false.
     */
    override fun isOsLanguageChanged() =
        osLanguage.value != Locale.getDefault().language

    override val isDeviceRegistered get() =
        isTokenRegisteredAtBackend.value

    /**
     * runUponAppUpdate runs last, so a module change also stores the version code and rechecks the
     * config.
     */
    override fun runUponAppModuleChange(newModuleName: String) {
        appModule.value = newModuleName
        isAppNeverStartedBefore.value = true

        runUponAppUpdate()
    }

    override fun runUponAppUpdate() {
        // Setup app version code
        longVersionCode.value = appContext.getAppLongVersionCode()
        // Reset invalid config JSON
        if (BearConfigLoader.decryptConfig(encryptedConfig.value, isDevApi.value, BearRestJsonConfig::class.java) == null) {
            // A config that decryptConfig cannot turn into a BearRestJsonConfig is reset to the
            // same value as the preference's default.
            encryptedConfig.value = ""
        }
    }

    /**
     * A language change clears the registration flag, so isDeviceRegistered is false until
     * the token is registered again.
     */
    override fun runUponOsLanguageChanged() {
        // Setup OS language
        osLanguage.value = Locale.getDefault().language
        // Require registering the token at backend again
        isTokenRegisteredAtBackend.value = false
    }
}
