package com.jalvazo.common.internal.data.network.monitoring

/**
 * Enum to store possible network error states or available state
 */
enum class NetworkStatus {
	/**
	 * Network available for usage
	 */
	AVAILABLE,

	/**
	 * System network manager reported no network, or the socket connection failed with an
	 * I/O error
	 */
	CONNECTION_ERROR,

	/**
	 * Socket connection timed out
	 */
	TIMEOUT_ERROR,

	/**
	 * Socket is in non-blocking mode and could not be used as is
	 */
	CHANNEL_MODE_ERROR,

	/**
	 * Any other failure while creating, connecting or closing the socket
	 */
	ADDRESS_ERROR
}
