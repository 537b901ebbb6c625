/*
 * Callback that is handed each network status it is told of.
 */
package com.jalvazo.common.internal.data.network.monitoring

interface NetworkStatusListener {
    fun onStatusChanged(status: NetworkStatus)
}
