/*
 * Holds immutable application settings and assembles them through a fluent builder. The builder
 * starts with a default for every field, and each setter replaces one value and returns the same
 * builder. build copies the current values into a new ApplicationConfig. fromJsonConfig fills a
 * fresh builder from a parsed JSON config, caller flags and values read from BearApplication.
 * Creating a builder reads BearApplication.context, so the application must already be
 * initialised.
 */
package com.teldator.common.config

import com.jalvazo.common.internal.config.APIUrl
import com.jalvazo.common.internal.config.ColorsConfig
import com.jalvazo.common.internal.config.ContentUrl
import com.jalvazo.common.internal.config.ScreenConfig
import com.jalvazo.common.internal.config.TimerConfig
import com.jalvazo.common.internal.utils.Color
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.data.entities.dto.BearJsonConfig

/**
 * build() passes these properties positionally in exactly this order, so adding or reordering one
 * means updating that call too.
 */
data class ApplicationConfig(
    val user: User,
    val systemApp: Int,
    val apiUrl: APIUrl,
    val contentUrl: ContentUrl,
    val colorsConfig: ColorsConfig,
    val timerConfig: TimerConfig,
    val screenConfig: ScreenConfig,
    val splashFadeDelay: Long,
    val isIntroConfigEnabled: Boolean,
    val homepage: Homepage,
    val isAutoUpdateEnabled: Boolean,
    val isCookiesRequired: Boolean,
    val deviceId: Int,
    val videoRecordingDurationLimit: Int,
    val isDev: Boolean,
    val isQaBuild: Boolean,
    val isEmulatorBuild: Boolean

) {

    companion object {
        /**
         * Default systemApp when setSystemApp is never called.
         */
        private const val BEAR_LITE_APP_ID = 2
    }

    /**
     * Every field has a default, so build() succeeds even if no setter runs; Builder and build()
     * are open so subclasses can change what gets constructed.
     */
    open class Builder {
        private var deviceId: Int = 0
        private var isAutoUpdateEnabled: Boolean = false
        private var isCookiesRequired: Boolean = false
        private var isDev: Boolean = false
        private var isEmulatorBuild: Boolean = false
        private var isQaBuild: Boolean = false
        private var user: User = User.DEFAULT()
        private var systemApp: Int = BEAR_LITE_APP_ID
        private var apiUrl: APIUrl = APIUrl.DEVELOPMENT()
        private var contentUrl: ContentUrl = ContentUrl.DEVELOPMENT()
        private var colorsConfig: ColorsConfig = ColorsConfig(Color(80, 44, 108))
        private var timerConfig: TimerConfig = TimerConfig(8)
        /**
         * Evaluated when the Builder is constructed, and no setter exists, so every built config
         * keeps this default screen config.
         */
        private var screenConfig: ScreenConfig = ScreenConfig.default(BearApplication.context)
        /**
         * Only setSplashFadeDelay changes this; fromJsonConfig leaves it at the default.
         */
        private var splashFadeDelay: Long = 1000
        private var isIntroConfigEnabled: Boolean = true
        private var homepage: Homepage = Homepage.CAMERA
        private var videoRecordingDurationLimit: Int = 15
        /**
         * Works on a brand-new Builder, so values already set on this instance are ignored.
         * Credentials, app id, URLs, timers and the video limit come from the JSON; colors come
         * from the appColor resource and deviceId from BearApplication; the flags come from the
         * parameters.
         */
        fun fromJsonConfig(jsonConfig: BearJsonConfig, isDev: Boolean, isQaBuild: Boolean, isEmulatorBuild: Boolean, isIntroConfigEnabled: Boolean, homepage: Homepage, isAutoUpdateEnabled: Boolean, isCookiesRequired: Boolean): ApplicationConfig {
            // Setter order does not matter here because each call assigns one distinct field and
            // build() reads them all at the end.
            return Builder()
                    .setUser(User(jsonConfig.appEmail, jsonConfig.appPassword))
                    .setSystemApp(jsonConfig.appID)
                    .setApiUrl(APIUrl(jsonConfig.apiUrl))
                    .setContentUrl(ContentUrl(jsonConfig.contentUrl))
                    .setColorsConfig(ColorsConfig(BearApplication.context, R.color.appColor))
                    .setDeviceId(BearApplication.get().deviceInfo.deviceId)
                    .setIsIntroConfigEnabled(isIntroConfigEnabled)
                    .setHomepageConfig(homepage)
                    .setUpdateTypeConfig(isAutoUpdateEnabled)
                    .setIsCookiesRequired(isCookiesRequired)
                    .setTimerConfig(TimerConfig(jsonConfig.scanTimeout, jsonConfig.standbyModeTime))
                    .setVideoRecordingDurationLimit(jsonConfig.videoRecordingDurationLimit)
                    .setIsDev(isDev)
                    .setIsQaBuild(isQaBuild)
                    .setIsEmulatorBuild(isEmulatorBuild)
                    .build()
        }

        fun setUser(user: User): Builder {
            this.user = user
            return this
        }

        fun setSystemApp(systemApp: Int): Builder {
            this.systemApp = systemApp
            return this
        }

        fun setApiUrl(url: APIUrl): Builder {
            this.apiUrl = url
            return this
        }

        fun setContentUrl(url: ContentUrl): Builder {
            this.contentUrl = url
            return this
        }

        fun setColorsConfig(config: ColorsConfig): Builder {
            this.colorsConfig = config
            return this
        }

        fun setTimerConfig(config: TimerConfig): Builder {
            this.timerConfig = config
            return this
        }

        fun setSplashFadeDelay(delay: Long): Builder {
            this.splashFadeDelay = delay
            return this
        }

        fun setIsIntroConfigEnabled(enabled: Boolean): Builder {
            this.isIntroConfigEnabled = enabled
            return this
        }

        fun setHomepageConfig(config: Homepage): Builder {
            this.homepage = config
            return this
        }

        /**
         * Assigns isAutoUpdateEnabled, despite the setter's name.
         */
        fun setUpdateTypeConfig(config: Boolean): Builder {
            this.isAutoUpdateEnabled = config
            return this
        }

        fun setIsCookiesRequired(required: Boolean): Builder {
            this.isCookiesRequired = required
            return this
        }

        fun setDeviceId(id: Int): Builder {
            this.deviceId = id
            return this
        }

        /**
         * Stored as given without validation; the parameter name indicates seconds.
         */
        fun setVideoRecordingDurationLimit(timeLimitInSec: Int): Builder {
            this.videoRecordingDurationLimit = timeLimitInSec
            return this
        }

        fun setIsDev(dev: Boolean): Builder {
            this.isDev = dev
            return this
        }

        fun setIsQaBuild(isForQaTesting: Boolean): Builder {
            this.isQaBuild = isForQaTesting
            return this
        }

        fun setIsEmulatorBuild(isEmulatorTesting: Boolean): Builder {
            this.isEmulatorBuild = isEmulatorTesting
            return this
        }

        /**
         * Creates a new ApplicationConfig on each call, so later setter calls do not affect
         * configs already built.
         */
        open fun build(): ApplicationConfig {
            return ApplicationConfig(user, systemApp, apiUrl, contentUrl, colorsConfig, timerConfig, screenConfig,
                    splashFadeDelay, isIntroConfigEnabled, homepage, isAutoUpdateEnabled, isCookiesRequired, deviceId, videoRecordingDurationLimit, isDev, isQaBuild, isEmulatorBuild)
        }

    }
}
