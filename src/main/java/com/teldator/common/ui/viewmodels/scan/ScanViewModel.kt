/*
 * Runs the scan screen through linked observable flags. Hiding the buttons turns scanning on, and
 * showing them turns it off. Turning scanning on sets the AR state handler to SCANNING. Turning it
 * off resets the handler to IDLE only if it is still SCANNING. To stop, setUiIdleState asks the
 * view to animate the buttons back when they are hidden, and otherwise clears isScanEnabled
 * directly. The guidance visibility flag writes each change into its preference-backed property.
 */
package com.teldator.common.ui.viewmodels.scan

import androidx.databinding.ObservableBoolean

import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.view.interfaces.IScanScreen
import com.teldator.common.ui.viewmodels.abs.BearViewModel
import com.teldator.common.ui.viewmodels.abs.INetworkDependentViewModel
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.extensions.onChange
import com.teldator.common.utils.extensions.preference

import kotlin.properties.Delegates

class ScanViewModel(
	isUserHasUnreadNotifications: Boolean,
	private val arStateHandler: IArStateHandler,
	val view: IScanScreen?
) : BearViewModel(view), INetworkDependentViewModel {

	var isScanGuidanceEnabled by Delegates.preference(BearApplication.appInfo.isScanGuidanceNeverShown)
	/**
	 * Every change to visibility is copied into isScanGuidanceEnabled, so the preference follows
	 * whatever the screen last showed.
	 */
	val isScanGuidanceVisible = ObservableBoolean(false).onChange {
		isScanGuidanceEnabled = it.get()
	}

	/**
	 * Scanning is the inverse of button visibility: setting this false enables scanning, and
	 * setting it true disables it.
	 */
	val isButtonsVisible = ObservableBoolean(true).onChange {
		isScanEnabled.set(!it.get())
	}

	/**
	 * Disabling resets the handler only from SCANNING, so any other AR state set elsewhere is left
	 * as it is.
	 */
	val isScanEnabled = ObservableBoolean(false).onChange {
		if (it.get()) {
			arStateHandler.arState = ArState.SCANNING
		} else {
			if (arStateHandler.arState == ArState.SCANNING) {
				arStateHandler.arState = ArState.IDLE
			}
		}
	}

	val isHasUnreadNotifications = ObservableBoolean(isUserHasUnreadNotifications)

	override fun refreshContent() {
	}

	fun stopScan() {
		setUiIdleState()
		view?.logAnalyticsEvent(AnalyticsEvents.SCAN_STOP.it)
	}

	/**
	 * With buttons hidden, this defers to the view's show animation instead of clearing
	 * isScanEnabled here.
	 */
	fun setUiIdleState() {
		if (!isButtonsVisible.get()) {
			view?.showButtonsWithAnimation()
		} else {
			isScanEnabled.set(false)
		}
	}

	/**
	 * Starting a scan always disables the tooltip, but it hides the buttons only when the network
	 * check passes.
	 */
	fun switchScan() = if (isScanEnabled.get()) {
		stopScan()
	} else {
		view?.run {
			disableTooltip()
			if (isNetworkAvailableWithAlert()) {
				hideButtonsWithAnimation()
			}
		}
	}

	private val delayBetweenFocus = 1_000
	private var lastFocusCall = 0L
	/**
	 * Throttles calls: with the last accepted call at 5000 ms, a call at 5500 is ignored and one
	 * at 6001 is accepted.
	 */
	fun focus() {
		if (System.currentTimeMillis() - lastFocusCall > delayBetweenFocus) {
			lastFocusCall = System.currentTimeMillis()
		}
	}

	/**
	 * Returns null when there is no view or no current activity.
	 */
	fun onButtonNotificationsClick(): Unit? {
		return view?.run {
			val activity = currentActivity ?: return null
			activityFactory.showNotificationsScreen(activity)
		}
	}

	fun onButtonSettingsClick() {
		view?.run {
			val activity = currentActivity ?: return
			activityFactory.showSettingsScreen(activity)
		}
	}

	fun onButtonHistoryClick() {
		view?.arFragmentsFactory?.showHistoryFragment()
	}

	fun onButtonFeaturedClick() {
		view?.arFragmentsFactory?.showFeaturedFragment()
	}

}
