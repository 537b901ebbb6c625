/*
 * Applies the stored theme choice as AppCompat's process-wide default night mode. init reads the
 * preference-backed appTheme string and maps it to a ThemeMode, which applyTheme turns into a
 * night-mode constant.
 */
package com.teldator.common.utils

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.teldator.common.common.BearApplication
import com.teldator.common.utils.extensions.preference
import kotlin.properties.Delegates

object ThemeHelper {

    enum class ThemeMode {
        LIGHT_MODE,
        DARK_MODE,
        AUTO_MODE
    }

    private val appTheme: String by Delegates.preference(
        BearApplication.appInfo.appTheme
    )

    fun init() {
        // The stored string must match a ThemeMode name exactly, because valueOf throws
        // IllegalArgumentException otherwise.
        applyTheme(ThemeMode.valueOf(appTheme))
    }

    private fun applyTheme(theme: ThemeMode) {
        when (theme) {
            ThemeMode.LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ThemeMode.DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            ThemeMode.AUTO_MODE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                } else {
                    // Below Android Q, AUTO_MODE sets the current default again, so the night mode
                    // stays unchanged.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode())
                }
            }
        }
    }
}
