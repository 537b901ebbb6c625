/*
 * Declares device registration: a register call with optional token and success callback, plus its
 * result and status.
 */
package com.jalvazo.common.internal.data.providers.abs

import io.reactivex.Single

interface IRegistrationProvider {

    val registrationResult: Single<Int>
    val isDeviceRegistered: Boolean

    fun register(token: String? = null, onSuccessAction: ((deviceId: Int) -> Unit)? = null)
}
