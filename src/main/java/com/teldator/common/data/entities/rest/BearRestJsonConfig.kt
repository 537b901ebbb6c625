/*
 * Turns parsed config JSON into a BearJsonConfig through toObject. It adds six nullable settings
 * to the fields inherited from AbstractRestJsonConfig. Inherited app credentials and the six
 * settings here are checked for null, and the other inherited values pass through as they are.
 */
package com.teldator.common.data.entities.rest

import com.jalvazo.common.internal.data.entities.rest.AbstractRestJsonConfig
import com.teldator.common.data.entities.dto.BearJsonConfig
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so toObject can tell a missing key from a false or zero value.
 */
data class BearRestJsonConfig(
		@SerializedName("isWorldTrackingEnabled") val isWorldTrackingEnabled: Boolean? = null,
		@SerializedName("isTosEnabled") val isTosEnabled: Boolean? = null,
		@SerializedName("isRestrictedShareEnabled") val isRestrictedShareEnabled: Boolean? = null,
		@SerializedName("standbyModeTime") val standbyModeTime: Int? = null,
		@SerializedName("videoRecordingDurationLimit") val videoRecordingDurationLimit: Int? = null,
		@SerializedName("isExtendedRecoEnabled") val isExtendedRecoEnabled: Boolean? = null
) : AbstractRestJsonConfig<BearJsonConfig>() {

	/**
	 * Each required field throws IllegalArgumentException at the first null in argument order, so
	 * one call reports only one missing field. For scanTimeout, 0 becomes 8 and any other value,
	 * negative included, is kept.
	 */
	override fun toObject(): BearJsonConfig {
		return BearJsonConfig(
				appId = appID ?: throw IllegalArgumentException("appID is required"),
				appEmail = appEmail ?: throw IllegalArgumentException("appEmail is required"),
				appPassword = appPassword ?: throw IllegalArgumentException("appPassword is required"),
				apiUrl = apiUrl,
				contentUrl = contentUrl,
				endpoint = endpoint,
				isGeolocationEnabled = isGeolocationEnabled,
				isImageLogEnabled = isImageLogEnabled,
				imageLogPeriod = imageLogPeriod,
				isWorldTrackingEnabled = isWorldTrackingEnabled ?: throw IllegalArgumentException("isWorldTrackingEnabled is required"),
				isTosEnabled = isTosEnabled ?: throw IllegalArgumentException("isTosEnabled is required"),
				isRestrictedShareEnabled = isRestrictedShareEnabled ?: throw IllegalArgumentException("isRestrictedShareEnabled is required"),
				// an unset scan timeout falls back to 8
				scanTimeout = if (scanTimeout == 0) 8 else scanTimeout,
				standbyModeTime = standbyModeTime ?: throw IllegalArgumentException("standbyModeTime is required"),
				videoRecordingDurationLimit = videoRecordingDurationLimit ?: throw IllegalArgumentException("videoRecordingDurationLimit is required"),
				isExtendedRecoEnabled = isExtendedRecoEnabled ?: throw IllegalArgumentException("isExtendedRecoEnabled is required"),
				isQRRecoEnabled = isQRRecoEnabled,
				isBarcodeRecoEnabled = isBarcodeRecoEnabled,
				isAdIdEnabled = isAdIdEnabled
		)
	}
}
