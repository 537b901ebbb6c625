/*
 * Declares read-only app settings: credentials, app id, server URLs, and flags for image logging,
 * barcode and QR recognition, ad id and geolocation.
 */
package com.jalvazo.common.internal.data.entities.dto

interface IJsonConfig {
    val appEmail: String
    val appPassword: String
    val appID: Int
    val apiUrl: String
    val endpoint: String
    val contentUrl: String
    val isImageLogEnabled: Boolean
    val imageLogPeriod: Float
    val isBarcodeRecoEnabled: Boolean
    val isQRRecoEnabled: Boolean
    val isAdIdEnabled: Boolean
    val isGeolocationEnabled: Boolean
}
