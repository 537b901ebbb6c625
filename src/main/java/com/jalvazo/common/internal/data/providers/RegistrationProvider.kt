/*
 * Registers the device with the backend, retrying on a timer and persisting whether registration
 * succeeded. register stores the token and callback, then either starts retries at once or waits
 * for NetworkStatusHandler to report connectivity through the inner listener. scheduleRetries runs
 * attemptRegistration on a single-thread timer, and each attempt calls registerDevice. A positive
 * device id marks the preference true, stops the timer and the listener, completes
 * registrationResult and invokes the callback. A failed request only settles registrationResult
 * once the attempt count reaches five.
 */
package com.jalvazo.common.internal.data.providers

import android.content.Context
import com.jalvazo.common.internal.data.entities.dto.AssetType
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatus
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusListener
import com.jalvazo.common.internal.data.network.services.RegistrationService
import com.jalvazo.common.internal.data.providers.abs.IRegistrationProvider
import com.jalvazo.common.internal.utils.DeviceInfo
import com.jalvazo.common.internal.utils.extensions.preference
import com.teldator.common.utils.extensions.reportToDeveloper
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnIo
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

internal class RegistrationProvider(ctx: Context,
                                           private val registrationService: RegistrationService,
                                           private val deviceInfo: DeviceInfo,
                                           private val appId: Int) : IRegistrationProvider {

    /**
     * The flag is backed by a shared preference under REGISTERED_KEY, so it survives process
     * restarts; it defaults to false.
     */
    private var isRegistered: Boolean by Delegates.preference(REGISTERED_KEY, false, ctx)

    /**
     * Holds the last non-empty token given to register, so a later call with a null or empty token
     * reuses it.
     */
    private var pushToken: String? = null
    /**
     * Replaced only when register receives a non-null callback; otherwise the previous callback
     * stays in place.
     */
    private var onSuccessAction: (Int) -> Unit = {}
    private val networkListener = RegistrationNetworkListener()
    /**
     * Recreated on each scheduleRetries call, which first calls shutdownNow on the old executor so
     * that only the newest one keeps scheduling attempts.
     */
    private var retryExecutor: ScheduledExecutorService? = null
    /**
     * Counts attempts started by the current executor and is reset on each scheduleRetries call.
     */
    private var retryCount = 0

    /**
     * A SingleSubject settles once, so subscribers see only the first success or error of all
     * retries; a request error settles it only on the last attempt.
     */
    override val registrationResult = SingleSubject.create<Int>()

    override val isDeviceRegistered: Boolean
        get() = isRegistered

    override fun register(token: String?, onSuccessAction: ((Int) -> Unit)?) {

        // Cleared first so that isDeviceRegistered reads false while a new registration is in
        // progress, even if an earlier one succeeded.
        isRegistered = false
        if (!token.isNullOrEmpty()) {
            this.pushToken = token
        }

        onSuccessAction?.let {
            this.onSuccessAction = onSuccessAction
        }

        // With no network, retries wait for the listener's AVAILABLE callback instead of running
        // while offline.
        if (NetworkStatusHandler.isNetworkAvailable()) {
            scheduleRetries()
        } else {
            NetworkStatusHandler.addNetworkListener(networkListener)
        }
    }

    private fun scheduleRetries() {
        // Removes the listener so that a later AVAILABLE event does not restart retries once they
        // have begun.
        NetworkStatusHandler.removeNetworkListener(networkListener)
        retryCount = 0
        retryExecutor?.shutdownNow()
        retryExecutor = Executors.newSingleThreadScheduledExecutor().apply {
            // The first attempt runs at once (delay 0), and later attempts follow every 10
            // seconds.
            scheduleAtFixedRate(
                { attemptRegistration() },
                0L,
                 10L,
                 TimeUnit.SECONDS
            )
        }
    }

    private fun attemptRegistration() {

        // onError reads retryCount when the error is delivered, so only a failure seen once the
        // count has reached 5 is passed to registrationResult. Earlier failures only clear
        // isRegistered.
        registerDevice(pushToken).runOnIoObsOnIo().subscribeReporting(
            onSuccess = { deviceID ->
                if (deviceID > 0) {
                    isRegistered = true
                    // shutdown cancels the remaining periodic runs, so no further attempts start
                    // after a success.
                    retryExecutor?.shutdown()
                    NetworkStatusHandler.removeNetworkListener(networkListener)
                    registrationResult.onSuccess(deviceID)
                    onSuccessAction.invoke(deviceID)
                } else {
                    val message = "deviceID = 0 from backend $deviceID"
                    registrationResult.onError(Throwable(message))
                    IOException(message).reportToDeveloper(javaClass.simpleName)
                }
            },
            onError = { error ->
                isRegistered = false
                if (retryCount >= 5) {
                    registrationResult.onError(error)
                }
            }
        )


        // The count rises on every tick whatever the outcome. The fifth tick stops the executor,
        // so at most five attempts run per cycle, at 0, 10, 20, 30 and 40 seconds.
        retryCount++
        if (retryCount >= 5) {
            // A request already sent can still deliver its result after this shutdown.
            retryExecutor?.shutdown()
            return
        }
    }

    private fun registerDevice(apnToken: String?): Single<Int> {
        // Joins every AssetType id with commas; for example, ids 1, 2 and 3 become 1,2,3.
        val supportedTypes = AssetType.values().joinToString(
            separator = ",",
            transform = { it.id.toString() }
        )

        // The arguments are positional: appId goes as system_app and PLATFORM as platform. The map
        // step writes the returned id into deviceInfo before emitting it, even when that id is
        // zero.
        return registrationService
            .register(
                appId,
                deviceInfo.deviceName,
                deviceInfo.androidId,
                deviceInfo.appVersion,
                deviceInfo.osVersion,
                PLATFORM,
                supportedTypes,
                apnToken
            )
            .withConnectionStatusCheck()
            .map { device ->
                deviceInfo.deviceId = device.id
                return@map device.id
            }
    }

    companion object {
        /**
         * Sent as the platform field of every registration.
         */
        private const val PLATFORM = 1
        /**
         * Preference key that holds the isRegistered flag.
         */
        private const val REGISTERED_KEY = "IS_TOKEN_REGISTERED_AT_BACKEND"
    }

    private inner class RegistrationNetworkListener : NetworkStatusListener {
        override fun onStatusChanged(status: NetworkStatus) {
            // Only AVAILABLE starts retries. scheduleRetries then removes this listener, so later
            // status changes have no effect until register adds it again.
            if (status == NetworkStatus.AVAILABLE) {
                scheduleRetries()
            }
        }

    }
}
