/*
 * Backs a QA settings screen. Stored preferences are mirrored into observable fields, and each
 * field writes its changes back to its preference. isDev and appConfigID are exposed directly as
 * preference-backed properties. A theme change also reinitialises ThemeHelper after storing the
 * new value. Other actions open app settings, force a crash, or blank the stored encrypted config.
 */
package com.teldator.common.ui.viewmodels.settings

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.teldator.common.common.BearApplication
import com.teldator.common.ui.view.interfaces.IQaSettingsScreen
import com.teldator.common.ui.viewmodels.abs.BearViewModelWithProgress
import com.teldator.common.utils.ThemeHelper
import com.teldator.common.utils.extensions.onChange
import com.teldator.common.utils.extensions.preference

import kotlin.properties.Delegates

class QaSettingsViewModel(val view: IQaSettingsScreen?) : BearViewModelWithProgress(view) {

	private val appInfo = BearApplication.appInfo
	private var pageItemsLimitLoadAtOnce by Delegates.preference(appInfo.pageItemsLimitLoadAtOnce)
	private var appTheme by Delegates.preference(appInfo.appTheme)
	private var appHomepage by Delegates.preference(BearApplication.appInfo.appHomepage)

	var isDev by Delegates.preference(appInfo.isDevApi)
	var appConfigID by Delegates.preference(appInfo.appApiConfigID)

	/**
	 * Seeded from the stored limit, so the screen opens with the saved value.
	 */
	val pageItemsLimit = ObservableInt(pageItemsLimitLoadAtOnce).onChange {
		pageItemsLimitLoadAtOnce = it.get()
	}

	val currentAppTheme = ObservableField(appTheme).apply {
		onChange {
			// A null selection is stored as "AUTO_MODE" before ThemeHelper.init runs.
			appTheme = it.get() ?: "AUTO_MODE"
			ThemeHelper.init()
		}
	}

	val currentHomepage = ObservableInt(appHomepage).onChange {
		appHomepage = it.get()
	}

	fun showAppSettings() {
		view?.run {
			activityFactory.showAppSettings(ctx)
		}
	}

	/**
	 * Always throws, which is why the return type is Nothing.
	 */
	fun makeAppCrash(): Nothing {
		throw Exception("Test crash")
	}

	fun clearConfig() {
		appInfo.encryptedConfig.setValue(appInfo, appInfo::encryptedConfig, "")
	}
}
