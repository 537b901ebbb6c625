package com.jalvazo.common.internal.data.providers.abs

import io.reactivex.Single

interface ISystemAppInfoProvider {
    /**
     * The encrypted app config of the given version, as the backend holds it.
     */
    fun getEncryptedConfigFromRest(configVersion: String): Single<String?>
}
