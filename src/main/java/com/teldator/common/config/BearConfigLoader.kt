/*
 * Converts between the encrypted config string and typed config objects. decryptConfig decrypts
 * and parses into a REST config class, then maps it to the domain config; encryptConfig serialises
 * to JSON and encrypts. updateCurrentConfigWithBglParams decrypts the stored config, overwrites a
 * few fields from an ApplicationConfig and re-encrypts it.
 */
package com.teldator.common.config

import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.rest.AbstractRestJsonConfig
import com.teldator.common.common.BearApplication
import com.teldator.common.utils.extensions.reportToBearDeveloper
import com.google.gson.Gson
import timber.log.Timber

object BearConfigLoader {

    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> decryptConfig(key: String, isDev: Boolean, configClass: Class<T>): R? {

        return NewCrypt.decrypt(key)?.let {
            // Yields null if decryption returns null, parsing fails or toObject throws; the catch
            // covers toObject, since convertFromJson handles its own errors.
            return try {
                convertFromJson(it, configClass)?.toObject(isDev)
            } catch (e: Throwable) {
                Timber.e("decryptConfig: Cannot decrypt config $e")
                null
            }
        }
    }

    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> updateCurrentConfigWithBglParams(appConfig: ApplicationConfig, configClass: Class<T>): String {
        // If decryption or parsing fails, this stored string is returned unchanged after the error
        // is reported.
        var result = BearApplication.get().encryptedConfig
        val decrypted = NewCrypt.decrypt(result)
        if (decrypted == null) {
            IllegalArgumentException().reportToBearDeveloper("cannot decrypt current config string")
        } else {
            val jsonConfig = convertFromJson(decrypted, configClass)
            if (jsonConfig != null) {
                jsonConfig.update(appConfig.isDev)
                jsonConfig.scanTimeout = appConfig.timerConfig.scanTimeout
                // Both UI colors receive the same ARGB value as a string.
                jsonConfig.uiColor = appConfig.colorsConfig.colorARGB.toString()
                jsonConfig.uiLightColor = appConfig.colorsConfig.colorARGB.toString()
                result = encryptConfig(jsonConfig)
            } else {
                IllegalArgumentException().reportToBearDeveloper("cannot convert current config string into $configClass")
            }
        }
        return result
    }

    private fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> convertFromJson(string: String, configClass: Class<T>): T? {

        return try {
            Gson().fromJson(string, configClass)
        } catch (e: Throwable) {
            Timber.e("convertFromJson: Cannot convert given string to $configClass $e")
            null
        }
    }

    /**
     * Falls back to an empty string when encryption yields null.
     */
    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> encryptConfig(config: T): String = NewCrypt.encrypt(Gson().toJson(config, config.javaClass)) ?: ""
}
