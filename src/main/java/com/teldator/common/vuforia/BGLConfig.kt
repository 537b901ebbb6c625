/*
 * Supplies the encrypted configuration required by IBglConfig. The value is computed once, at
 * construction, by BearConfigLoader from the given application config and config class.
 */
package com.teldator.common.vuforia

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.rest.AbstractRestJsonConfig
import com.jalvazo.common.internal.vuforia.abs.IBglConfig
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.config.BearConfigLoader

class BGLConfig<R : IJsonConfig, T : AbstractRestJsonConfig<R>>(
    applicationConfig: ApplicationConfig,
    configClass: Class<T>
) : IBglConfig {

    override val encryptedConfig:String =
        BearConfigLoader.updateCurrentConfigWithBglParams(applicationConfig, configClass)

}
