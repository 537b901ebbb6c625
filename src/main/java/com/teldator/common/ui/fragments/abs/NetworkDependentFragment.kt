/*
 * Base fragment that listens to NetworkStatusHandler only while it is started. When the network
 * becomes AVAILABLE it asks the subclass's viewModel to refresh its content. A TIMEOUT_ERROR logs
 * a non-fatal analytics event, and other statuses are ignored.
 */
package com.teldator.common.ui.fragments.abs

import com.jalvazo.common.internal.data.network.monitoring.NetworkStatus
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusListener
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.viewmodels.abs.INetworkDependentViewModel
import com.teldator.common.utils.analytics.NonFatalErrors

abstract class NetworkDependentFragment : ArRootChildFragment<BearARActivity>() {

    abstract val viewModel: INetworkDependentViewModel

    /**
     * A single instance is held so that the object removed in onStop is the same one added in
     * onStart.
     */
    private val networkStatusListener = object : NetworkStatusListener {
        override fun onStatusChanged(status: NetworkStatus) {
            when (status) {
                NetworkStatus.AVAILABLE -> viewModel.refreshContent()
                NetworkStatus.TIMEOUT_ERROR -> logAnalyticsEvent(NonFatalErrors.REQUEST_TIMEOUT.it)
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Registered after the base start and removed in onStop before the base stop, so callbacks
        // arrive only while started.
        NetworkStatusHandler.addNetworkListener(networkStatusListener)
    }

    override fun onStop() {
        NetworkStatusHandler.removeNetworkListener(networkStatusListener)

        super.onStop()
    }

}
