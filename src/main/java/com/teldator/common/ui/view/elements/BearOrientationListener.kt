/*
 * Turns raw sensor degrees into one of four screen orientations, then tells subclasses the old and
 * new orientation plus a start and end angle for animating the rotation. Sensor events only arrive
 * while the system auto-rotate setting is on. init registers a settings observer that enables or
 * disables the listener when that setting changes, and destroy unregisters it.
 */
package com.teldator.common.ui.view.elements

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.view.OrientationEventListener

import com.teldator.common.utils.extensions.isAutoRotateEnabled
import kotlin.properties.Delegates

abstract class BearOrientationListener(val context: Context) : OrientationEventListener(context) {

    enum class ScreenOrientation(val id: Int) {
        PORTRAIT(0),
        LANDSCAPE(1),
        PORTRAIT_REVERSE(2),
        LANDSCAPE_REVERSE(3)
    }

    // Portrait is reported as 0 or 360 so the rotation always takes the shorter way round
    private var currentOrientation: ScreenOrientation by Delegates.observable(ScreenOrientation.PORTRAIT) { _, old, new ->
        if (old != new) {
            // Subclasses get the orientation hook before the angle hook.
            onOrientationChanged(old, new)

            // For example, LANDSCAPE_REVERSE to PORTRAIT gives 270 to 360 instead of 270 to 0, and
            // PORTRAIT to LANDSCAPE_REVERSE gives 360 to 270.
            val oldAngle = when (old) {
                ScreenOrientation.PORTRAIT -> {
                    when (new) {
                        ScreenOrientation.PORTRAIT_REVERSE, ScreenOrientation.LANDSCAPE_REVERSE -> 360
                        else -> 0
                    }
                }
                ScreenOrientation.LANDSCAPE -> 90
                ScreenOrientation.PORTRAIT_REVERSE -> 180
                else -> 270
            }

            val newAngle = when (new) {
                ScreenOrientation.PORTRAIT -> {
                    // Only a move from LANDSCAPE lands on 0 (90 to 0); from any other orientation
                    // it lands on 360.
                    when (old) {
                        ScreenOrientation.LANDSCAPE -> 0
                        else -> 360
                    }
                }
                ScreenOrientation.LANDSCAPE -> 90
                ScreenOrientation.PORTRAIT_REVERSE -> 180
                else -> 270
            }

            onAngleChanged(oldAngle, newAngle)
        }
    }

    open fun onOrientationChanged(previous: ScreenOrientation, orientation: ScreenOrientation) {}

    open fun onAngleChanged(startDeg: Int, endDeg: Int) {}

    /**
     * Starts as PORTRAIT until the first sensor reading falls inside a band.
     */
    val screenOrientation: ScreenOrientation
        get() = currentOrientation

    override fun onOrientationChanged(orientation: Int) {
        // Negative values are ORIENTATION_UNKNOWN, for example when the device lies flat, and
        // leave the orientation unchanged.
        if (orientation >= 0) {

            // Angles between the bands (31 to 59, 120 to 149, 210 to 239, 300 to 329) keep the
            // current value, so small wobbles near a boundary do not flip the orientation.
            // Assigning the same value again does not fire the observer.
            currentOrientation = when {
                orientation < 31 || orientation >= 330 -> ScreenOrientation.PORTRAIT
                orientation in 60..119 -> ScreenOrientation.LANDSCAPE_REVERSE
                orientation in 150..209 -> ScreenOrientation.PORTRAIT_REVERSE
                orientation in 240..299 -> ScreenOrientation.LANDSCAPE
                else -> currentOrientation
            }
        }
    }

    /**
     * When auto-rotate is off this call does nothing, and the settings observer calls it again
     * once the setting is turned on.
     */
    override fun enable() {
        if (context.isAutoRotateEnabled) {
            super.enable()
        }
    }

    /**
     * Without this call, later changes to the auto-rotate setting are not seen. Pair each call
     * with destroy so the observer is unregistered.
     */
    open fun init() {
        startAutoRotateListening()
    }

    open fun destroy() {
        stopAutoRotateListening()
    }

    private fun startAutoRotateListening() {
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver
        )
    }

    private fun stopAutoRotateListening() {
        context.contentResolver.unregisterContentObserver(rotationObserver)
    }

    /**
     * Handler() binds to the looper of the thread that builds this listener, so that thread needs
     * a Looper, and onChange runs on it.
     */
    private val rotationObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            if (context.isAutoRotateEnabled) {
                enable()
            } else {
                disable()
            }
        }
    }
}
