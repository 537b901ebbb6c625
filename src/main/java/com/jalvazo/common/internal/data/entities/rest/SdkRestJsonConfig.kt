/*
 * Builds an SdkJsonConfig from the fields parsed by AbstractRestJsonConfig, and fails when a
 * credential field is missing.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.jalvazo.common.internal.data.entities.dto.SdkJsonConfig

class SdkRestJsonConfig : AbstractRestJsonConfig<SdkJsonConfig>() {
    /**
     * appID, appEmail and appPassword are checked in that order, and the first null one throws
     * IllegalArgumentException naming it; every other field is passed through as read.
     */
    override fun toObject() = SdkJsonConfig(
        appID = appID ?: throw IllegalArgumentException("appID is required"),
        appEmail = appEmail ?: throw IllegalArgumentException("appEmail is required"),
        appPassword = appPassword ?: throw IllegalArgumentException("appPassword is required"),
        apiUrl = apiUrl,
        contentUrl = contentUrl,
        endpoint = endpoint,
        isGeolocationEnabled = isGeolocationEnabled,
        isImageLogEnabled = isImageLogEnabled,
        imageLogPeriod = imageLogPeriod,
        isQRRecoEnabled = isQRRecoEnabled,
        isBarcodeRecoEnabled = isBarcodeRecoEnabled,
        isAdIdEnabled = isAdIdEnabled
    )
}
