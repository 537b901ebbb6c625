package com.jalvazo.common.internal.utils.parsers.address

import android.content.Context

/**
 * Google's top-level domain for the user's country, "com" when it has no own one here.
 */
object LocaleManager {
    private val countryTlds = mapOf(
        "GB" to "co.uk", "FR" to "fr", "DE" to "de", "IT" to "it", "ES" to "es", "NL" to "nl",
        "JP" to "co.jp", "CA" to "ca", "AU" to "com.au", "RU" to "ru", "CN" to "cn", "BR" to "com.br"
    )

    private fun countryTld(context: Context) =
        countryTlds[context.resources.configuration.locales[0].country] ?: "com"

    fun getBookSearchCountryTLD(context: Context) = countryTld(context)

    fun getProductSearchCountryTLD(context: Context) = countryTld(context)
}
