/*
 * Holds a config string produced by the loader from the given parameters and config class.
 */
package com.jalvazo.common.internal.vuforia

import com.jalvazo.common.internal.config.BglParams
import com.jalvazo.common.internal.config.SdkConfigLoader
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.rest.AbstractRestJsonConfig
import com.jalvazo.common.internal.vuforia.abs.IBglConfig

internal class EncryptedBglConfig<R : IJsonConfig, T : AbstractRestJsonConfig<R>>(
    bglParams: BglParams,
    sdkConfigLoader: SdkConfigLoader,
    configClass: Class<T>
) : IBglConfig {

    /**
     * Computed once, during construction, so building this object triggers the loader call.
     */
    override val encryptedConfig: String = sdkConfigLoader
        .updateCurrentConfigWithBglParams(bglParams, configClass)

}
