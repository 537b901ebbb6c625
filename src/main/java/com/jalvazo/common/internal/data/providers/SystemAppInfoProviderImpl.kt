/*
 * Fetches the app's encrypted config from the network by passing the configured app ID and a
 * config version to the service, and keeps only the response's config field.
 */
package com.jalvazo.common.internal.data.providers

import com.jalvazo.common.internal.config.APIUrl
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.network.services.SystemAppInfoService
import com.jalvazo.common.internal.data.providers.abs.ISystemAppInfoProvider
import io.reactivex.Single

class SystemAppInfoProviderImpl(private val service: SystemAppInfoService,
                                private val config: IJsonConfig): ISystemAppInfoProvider {
    /**
     * An empty configVersion falls back to APIUrl.CONFIG_VERSION_SUFFIX.
     */
    override fun getEncryptedConfigFromRest(configVersion: String): Single<String?>
            = service
                .getSystemAppInfo(config.appID, if(configVersion.isEmpty()) APIUrl.CONFIG_VERSION_SUFFIX else configVersion)
                .map { it.config }
}
