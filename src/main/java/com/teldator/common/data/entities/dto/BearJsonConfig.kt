/*
 * Holds the app's configuration values as one immutable record. It implements the SDK's
 * IJsonConfig, so SDK code can read the credentials, URLs and feature flags, while the app reads
 * its extra fields directly.
 */
package com.teldator.common.data.entities.dto

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig

/**
 * The app's config, read from BearRestJsonConfig: the SDK's fields plus the app's own.
 */
data class BearJsonConfig(
    val appId: Int,
    override val appEmail: String,
    override val appPassword: String,
    override val apiUrl: String,
    override val contentUrl: String,
    override val endpoint: String,
    override val isGeolocationEnabled: Boolean,
    override val isImageLogEnabled: Boolean,
    override val imageLogPeriod: Float,
    val isWorldTrackingEnabled: Boolean,
    val isTosEnabled: Boolean,
    val isRestrictedShareEnabled: Boolean,
    val scanTimeout: Int,
    val standbyModeTime: Int,
    val videoRecordingDurationLimit: Int,
    val isExtendedRecoEnabled: Boolean,
    override val isQRRecoEnabled: Boolean,
    override val isBarcodeRecoEnabled: Boolean,
    override val isAdIdEnabled: Boolean
) : IJsonConfig {
    /**
     * IJsonConfig names the id appID, so it is served from appId, and the two always hold the same
     * value.
     */
    override val appID: Int get() = appId
}
