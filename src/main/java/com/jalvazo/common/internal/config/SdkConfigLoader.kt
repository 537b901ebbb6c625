package com.jalvazo.common.internal.config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.data.entities.rest.AbstractRestJsonConfig
import com.jalvazo.common.internal.data.managers.PreferencesManager
import com.jalvazo.common.internal.utils.extensions.preference
import com.teldator.common.config.BearConfigLoader
import com.teldator.common.config.NewCrypt
import kotlin.properties.Delegates

/**
 * Reads the current config: the one last taken from the backend, else the secret key the SDK was
 * started with. Both are encrypted JSON.
 */
class SdkConfigLoader(private val crypt: NewCrypt, context: Context) {

    private var storedConfig: String by Delegates.preference(PreferencesManager.BEAR_CONFIG, "", context)

    private val currentConfig: String
        get() = storedConfig.ifEmpty { SecretKey.key }

    /**
     * Null when the config can't be decrypted or lacks a required field.
     */
    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> decryptCurrentConfig(configClass: Class<T>): R? =
        decrypt(currentConfig, configClass)

    /**
     * Keeps [config] as the current one when it decrypts to a valid config, else throws.
     */
    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> checkAndUpdateConfig(config: String?, configClass: Class<T>) {
        requireNotNull(config?.let { decrypt(it, configClass) }) { "The config can't be decrypted" }
        storedConfig = config!!
    }

    /**
     * The current config with the scan timeout and colours of [bglParams], encrypted again. The
     * current config is returned as it is when it can't be read.
     */
    fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> updateCurrentConfigWithBglParams(bglParams: BglParams, configClass: Class<T>): String {
        val config = parse(currentConfig, configClass) ?: return currentConfig
        config.update(SecretKey.dev)
        config.scanTimeout = bglParams.timerConfig.scanTimeout
        config.uiColor = bglParams.colorsConfig.colorARGB.toString()
        config.uiLightColor = config.uiColor
        return crypt.encrypt(Gson().toJson(config)) ?: currentConfig
    }

    private fun <R : IJsonConfig, T : AbstractRestJsonConfig<R>> decrypt(config: String, configClass: Class<T>): R? =
        BearConfigLoader.decryptConfig(config, SecretKey.dev, configClass)

    private fun <T> parse(config: String, configClass: Class<T>): T? = try {
        crypt.decrypt(config)?.let { Gson().fromJson(it, configClass) }
    } catch (e: JsonParseException) {
        null
    }
}
