/*
 * Gives base views shared helpers for analytics, an offline check, alerts and toolbar setup.
 * Default methods send Firebase Analytics events through the implementer's firebaseAnalytics
 * instance. Implementers must supply firebaseAnalytics, showDialogAlert and setupToolbar.
 */
package com.teldator.common.ui.view.interfaces

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.activities.abs.factory.IActivityFactory
import com.teldator.common.utils.analytics.NonFatalErrors
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

interface ICommonBaseView: IBaseView {

    val firebaseAnalytics: FirebaseAnalytics

    /**
     * The getter runs on every read, so the factory is taken from BearApplication each time
     * instead of being stored.
     */
    val activityFactory : IActivityFactory get() = BearApplication.get().activityFactory

    /**
     * On no network, the dialog is shown and the offline event logged before onErrorAction runs;
     * the no-op default lets callers rely on the Boolean alone.
     */
    fun isNetworkAvailableWithAlert(onErrorAction: () -> Unit = {}): Boolean {
        if (!NetworkStatusHandler.isNetworkAvailable()) {
            showNetworkErrorDialog()
            logAnalyticsEvent(NonFatalErrors.OFFLINE.it)
            onErrorAction()
            return false
        }
        return true
    }

    fun showDialogAlert(
        @StringRes messageId: Int,
        onPositive: () -> Unit,
        onCancel: () -> Unit = {}
    )

    /**
     * Passing null sends the event with no parameters.
     */
    fun logAnalyticsEvent(eventName: String) {
        firebaseAnalytics.logEvent(eventName, null)
    }

    fun logAnalyticsEvent(eventName: String, paramName: String, paramValue: String) {
        // The builder collects the one pair, and bundle turns it into the Bundle that logEvent
        // takes.
        val params = ParametersBuilder().apply { param(paramName, paramValue) }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun logAnalyticsEvent(
        eventName: String,
        paramName: String,
        paramValue: String,
        extParamName: String,
        extParamValue: String
    ) {
        val params = ParametersBuilder().apply {
            param(paramName, paramValue)
            param(extParamName, extParamValue)
        }.bundle
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun recordScreenView(screenName: String, screenClass: String) {
        val params = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }.bundle
        // Uses Firebase's predefined screen_view event and keys, not a custom event name.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun setupToolbar(
        toolbar: Toolbar,
        showArrowBtn: Boolean = true,
        showTitle: String = "",
        menuRes: Int = 0,
        replaceArrowIcon: Int = 0
    )
}
