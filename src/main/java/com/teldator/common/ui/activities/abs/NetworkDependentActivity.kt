/*
 * Connects network status events to the subclass's view model while the activity is started. The
 * listener is added to NetworkStatusHandler in onStart and removed in onStop. AVAILABLE triggers
 * refreshContent, TIMEOUT_ERROR logs a non-fatal analytics event, and every other status is
 * ignored.
 */
package com.teldator.common.ui.activities.abs

import com.jalvazo.common.internal.data.network.monitoring.NetworkStatus
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusListener
import com.teldator.common.ui.viewmodels.abs.INetworkDependentViewModel
import com.teldator.common.utils.analytics.NonFatalErrors

/**
 * Activity which has to track the network status changes.
 *
 */
abstract class NetworkDependentActivity : SubscriberBearActivity() {

    abstract val viewModel: INetworkDependentViewModel

    /**
     * Kept in one field so the same instance is passed to both addNetworkListener and
     * removeNetworkListener.
     */
    private val networkStatusListener = object : NetworkStatusListener {
        override fun onStatusChanged(status: NetworkStatus) {
            when(status) {
                NetworkStatus.AVAILABLE -> viewModel.refreshContent()
                NetworkStatus.TIMEOUT_ERROR -> logAnalyticsEvent(NonFatalErrors.REQUEST_TIMEOUT.it)
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        NetworkStatusHandler.addNetworkListener(networkStatusListener)
    }

    override fun onStop() {
        NetworkStatusHandler.removeNetworkListener(networkStatusListener)
        super.onStop()
    }

}
