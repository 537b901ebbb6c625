package com.jalvazo.common.internal.data.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.jalvazo.common.internal.config.SecretKey
import com.jalvazo.common.internal.utils.extensions.addAsSingleInstanceTo
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeSilently

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.channels.IllegalBlockingModeException
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.properties.Delegates

import okhttp3.HttpUrl

/**
 * Using for verify connection to server and provides easy way to follow in anywhere in the code
 * `os` network changes with simple addition or remove the listener
 */
internal object NetworkStatusHandler {
	/**
	 * For storing all created network events listeners to use it for externally
	 */
	private val networkListeners: MutableList<NetworkStatusListener> = CopyOnWriteArrayList()

	/**
	 * Parameter for hold the latest status returned by system or socket; listeners are
	 * notified when it changes
	 */
	private var currentNetworkStatus: NetworkStatus by Delegates.observable(NetworkStatus.AVAILABLE) { _, old, new ->
		if (old != new) {
			// Runs on the thread that assigned the status, and only when the value actually
			// changes.
			networkListeners.forEach { listener ->
				listener.onStatusChanged(new)
			}
		}
	}

	/**
	 * The backend API's address. Once BearSdk.init has set it from the config, reachability is
	 * checked against it instead of the built-in host; until that check completes it counts as
	 * available, as at start.
	 */
	var backendUrl: HttpUrl? = null
		set(value) {
			field = value
			currentNetworkStatus = NetworkStatus.AVAILABLE
			checkReachability()
		}

	/**
	 * Holds the reachability check subscription
	 */
	private val subscription: CompositeDisposable by lazy {
		CompositeDisposable()
	}

	/**
	 * Callback for system network events; each event triggers a reachability check
	 */
	private val networkCallback = object : ConnectivityManager.NetworkCallback() {
		/**
		 * Re-checks reachability when a network becomes available.
		 *
		 * @param network The [Network] of the satisfying network.
		 */
		override fun onAvailable(network: Network) {
			checkReachability()
		}

		/**
		 * Re-checks reachability when the network capabilities change.
		 *
		 * @param network The [Network] whose capabilities have changed.
		 * @param networkCapabilities The new [NetworkCapabilities] for this
		 * network.
		 */
		override fun onCapabilitiesChanged(
			network: Network,
			networkCapabilities: NetworkCapabilities
		) {
			checkReachability()
		}

		/**
		 * Re-checks reachability when the network is lost.
		 *
		 * @param network The [Network] lost.
		 */
		override fun onLost(network: Network) {
			checkReachability()
		}

		/**
		 * Marks the connection as failed when no network could be found.
		 */
		override fun onUnavailable() {
			// No network matched the request, so the status is set directly without a socket
			// check.
			currentNetworkStatus = NetworkStatus.CONNECTION_ERROR
		}

		// The network may drop within maxMsToLive, so reachability is checked early.
		override fun onLosing(network: Network, maxMsToLive: Int) {
			checkReachability()
		}
	}

	/**
	 * Method is creating check for current with point to point (address + port) host network
	 * reachability.
	 * @param host is host name (by default the backend API host is used)
	 * @param port is host port (by default will be used well-known port for https is [443])
	 * @param timeout is optional host connection timeout in milliseconds (by default 5000)
	 * */
	fun checkHostReachability(
		host: String = "",
		port: Int = 443,
		timeout: Int = 5000
	): Single<Boolean> {
		// The socket work runs only when the Single is subscribed, not when this method is called.
		return Single.fromCallable {
			val backend = backendUrl
			// A check of an earlier backend no longer sets the status.
			fun report(status: NetworkStatus) {
				if (host.isNotEmpty() || backend == backendUrl) currentNetworkStatus = status
			}
			return@fromCallable try {
				// use closes the socket even when connect throws; an error while closing is caught
				// below as well.
				Socket().use { socket ->
					// filling the socket address with specified host name and port
					val socketAddress = backend?.takeIf { host.isEmpty() }?.let { InetSocketAddress(it.host, it.port) }
						?: InetSocketAddress(
							host.ifEmpty { if (SecretKey.dev) "apidev.backend.example" else "api.backend.example" },
							port
						)
					// Blocks for at most timeout ms; a timeout of 0 would wait without limit.
					socket.connect(socketAddress, timeout)
				}
				// A success after an error notifies listeners with AVAILABLE.
				report(NetworkStatus.AVAILABLE)
				true
			} catch (e: Exception) {
				// SocketTimeoutException is a subclass of IOException, so it must be matched
				// before the IOException branch or timeouts would be reported as connection
				// errors.
				report(when (e) {
					is SocketTimeoutException -> NetworkStatus.TIMEOUT_ERROR
					is IllegalBlockingModeException -> NetworkStatus.CHANNEL_MODE_ERROR
					/*
					* we want to verify for the connection error that this is an `IOException` (io exception)
					* */
					is IOException -> NetworkStatus.CONNECTION_ERROR
					else -> NetworkStatus.ADDRESS_ERROR
				})
				false
			}
		}
	}

	/**
	 * Method checks reachability of the default backend host on the IO scheduler, keeping
	 * only one running check at a time
	 */
	private fun checkReachability(): Disposable =
		checkHostReachability().runOnIoObsOnIo().subscribeSilently { }.addAsSingleInstanceTo(subscription)

	/**
	 * Method for adding any possible network state changed listeners for getting into it
	 */
	fun addNetworkListener(listener: NetworkStatusListener) {
		networkListeners.add(listener)
		// The new listener gets the current status at once, even though it has not changed.
		listener.onStatusChanged(currentNetworkStatus)
	}

	/**
	 * Method initiating network callback listening with immediate reachability verifying,
	 * first check always provide current connection state
	 */
	fun init(context: Context) {
		// Checked before registering so the status is refreshed even if no callback fires.
		checkReachability()
		(context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
			?.registerNetworkCallback(
				NetworkRequest
					.Builder()
					.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					.build(),
				networkCallback
			)
	}

	/**
	 * Method for swift getting of network state, before the calling of use [NetworkStatusHandler]
	 * must be initialized [NetworkStatusHandler.init]
	 * */
	fun isNetworkAvailable(): Boolean {
		// Reflects the last finished check, so it can be stale. It is AVAILABLE until the first
		// check completes.
		val available = currentNetworkStatus == NetworkStatus.AVAILABLE
		// refresh the status for subsequent calls
		checkReachability()
		return available
	}

	/**
	 * Method for removing network event listener [listener]
	 */
	fun removeNetworkListener(listener: NetworkStatusListener) = networkListeners.remove(listener)
}
