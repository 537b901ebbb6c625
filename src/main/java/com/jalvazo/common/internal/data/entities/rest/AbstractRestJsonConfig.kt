/*
 * Holds app credentials, service URLs, display colours and feature flags read from JSON by Gson,
 * and turns them into a typed config T. toObject(isDev) first runs update, which rewrites the URL
 * fields on this same instance, and then calls the subclass's toObject(), so the subclass always
 * sees the refreshed URLs.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.jalvazo.common.internal.config.APIUrl
import com.jalvazo.common.internal.config.ContentUrl
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.google.gson.annotations.SerializedName

/**
 * Only update reassigns apiUrl and contentUrl here; when an endpoint is set, contentUrl keeps its
 * deserialized or default value.
 */
abstract class AbstractRestJsonConfig<T : IJsonConfig>(
    @SerializedName("appID") val appID: Int? = null,
    @SerializedName("appEmail") val appEmail: String? = null,
    @SerializedName("appPassword") val appPassword: String? = null,
    @SerializedName("apiURL") var apiUrl: String = APIUrl.RELEASE().url,
    @SerializedName("contentURL") var contentUrl: String = ContentUrl.RELEASE().url,
    @SerializedName("endpoint") var endpoint: String = "",
    @SerializedName("isAdIdEnabled") var isAdIdEnabled: Boolean = false,
    @SerializedName("scanTimeout") var scanTimeout: Int = 0,
    @SerializedName("uiColor") var uiColor: String = "-16776961",
    @SerializedName("uiLightColor") var uiLightColor: String = "-16776961",
    @SerializedName("isGeolocationEnabled") val isGeolocationEnabled: Boolean = true,
    @SerializedName("isImageLogEnabled") val isImageLogEnabled: Boolean = false,
    @SerializedName("imageLogPeriod") val imageLogPeriod: Float = 0f,
    @SerializedName("isQRRecoEnabled") val isQRRecoEnabled: Boolean = false,
    @SerializedName("isBarcodeRecoEnabled") val isBarcodeRecoEnabled: Boolean = false,
) {

    /**
     * update must run before the subclass conversion so the URLs match isDev; this also mutates
     * the receiver.
     */
    fun toObject(isDev: Boolean): T = update(isDev).toObject()

    // Without an endpoint the built-in URLs are used; otherwise the API URL is derived from the endpoint.
    fun update(isDev: Boolean): AbstractRestJsonConfig<T> {
        // Whitespace-only endpoints count as blank. The endpoint stays blank, so a later call to
        // update takes this branch again.
        if (endpoint.isBlank()) {
            if (isDev) {
                apiUrl = APIUrl.DEVELOPMENT().url
                contentUrl = ContentUrl.DEVELOPMENT().url
            } else {
                apiUrl = APIUrl.RELEASE().url
                contentUrl = ContentUrl.RELEASE().url
            }
        } else {
            // The endpoint is joined to the suffix as-is, with no separator added or checked, and
            // isDev is ignored on this branch.
            apiUrl = endpoint + APIUrl.VERSION_SUFFIX()
        }
        // Returning this lets toObject(isDev) chain straight into the subclass conversion.
        return this
    }

    /**
     * Reads the current fields, so calling it directly skips the URL refresh.
     */
    abstract fun toObject(): T

}
