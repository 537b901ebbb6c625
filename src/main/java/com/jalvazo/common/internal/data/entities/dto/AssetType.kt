/*
 * Lists the asset kinds, each with a numeric id, a display label and an image name.
 */
package com.jalvazo.common.internal.data.entities.dto

/**
 * Ids are not contiguous, since no constant uses 8, so code must match on id and not on ordinal.
 */
enum class AssetType(val id: Int,val msg: String,val imgName: String) {
    OBJECT(1, "Object","object"),
    EMAIL(2, "Email","email"),
    URL(3, "Url","url"),
    PHONE(4, "Phone","phone"),
    VIDEO(5, "Video","video"),
    IMAGE(6, "Image","image"),
    WEBVIEW(7, "WebView","webview"),
    AUDIO(9, "Audio","audio"),
    VCARD(10, "VCard","vcard"),
    FACEBOOK(11, "Facebook","facebook"),
    TWITTER(12, "Twitter","twitter"),
    SHARE(13, "Share","share"),
    AGENDA(14, "Agenda","agenda"),
    FILE(15, "File","file"),
    UNITY(16, "Unity","unity"),
}
