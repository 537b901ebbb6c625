/*
 * Backs the AR screen shown after a marker is found. It exposes observable flags that the layout
 * binds to, and user actions flip those flags. Change hooks push the new state to SoundArManager
 * or the AR managers and log analytics tagged with markerVID. The init block sets the marker's
 * hidden state before any action runs. A one-second ticker drives recording progress and asks the
 * view to stop at the limit.
 */
package com.teldator.common.ui.viewmodels.afterscan

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.armanager.MarkerArManager
import com.jalvazo.common.sdk.armanager.SoundArManager
import com.teldator.common.ui.view.interfaces.IAfterScanScreen
import com.teldator.common.ui.viewmodels.abs.BearViewModelWithProgress
import com.teldator.common.utils.analytics.AnalyticsEvents.*
import com.jalvazo.common.internal.utils.extensions.addAsSingleInstanceTo
import com.teldator.common.utils.extensions.inc
import com.teldator.common.utils.extensions.invert
import com.teldator.common.utils.extensions.justAdd
import com.teldator.common.utils.extensions.onChange
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

open class AfterScanViewModel(
    private val markerVID: String,
    private val hideMarker: Boolean,
    trackingMode: TrackingMode,
    recordDurationLimitInSec: Int,
    val subscription: CompositeDisposable,
    open val view: IAfterScanScreen?
) : BearViewModelWithProgress(view) {

    /**
     * When recording turns off, progress drops back to 0, so the next recording starts from zero.
     */
    val isRecording = ObservableBoolean(false)
        .onChange { if (!get()) recordingProgress.set(0) }
    /**
     * Every change logs an enabled or disabled event that matches the new value.
     */
    val isFullscreen = ObservableBoolean(false)
        .onChange {
            this@AfterScanViewModel.view?.run {
                if (this@onChange.get())
                    logAnalyticsEvent(
                        FULLSCREEN_ENABLED.it,
                        FULLSCREEN_ENABLED.param,
                        markerVID
                    )
                else logAnalyticsEvent(FULLSCREEN_DISABLED.it, FULLSCREEN_DISABLED.param,
                    markerVID)
            }
        }
    /**
     * Starts pinned only for SURFACE tracking.
     */
    val isPinned = ObservableBoolean(trackingMode == TrackingMode.SURFACE)
    val isMarkerHidden = ObservableBoolean(hideMarker)

    val isSoundPlaying = ObservableBoolean(false)
    val isMarkerTransformed = ObservableBoolean(false)
    val isResetButtonEnabled = ObservableBoolean(false)

    /**
     * The initial value follows the device's silent mode, and each change is pushed to
     * SoundArManager before it is logged.
     */
    val isMuted = ObservableBoolean(SoundArManager.isSilentModeOn())
        .onChange {
            val muted = get()
            SoundArManager.setAudioMuted(muted)
            if (muted) this@AfterScanViewModel.view?.logAnalyticsEvent(AR_SOUND_DISABLED.it,
                AR_SOUND_DISABLED.param, markerVID)
            else this@AfterScanViewModel.view?.logAnalyticsEvent(AR_SOUND_ENABLED.it,
                AR_SOUND_ENABLED.param, markerVID)
        }

    val recordingProgress = ObservableInt(0)
    /**
     * Measured in ticks of the one-second recording timer, so it equals seconds.
     */
    val recordingProgressMax: Int = recordDurationLimitInSec
    val recordingProgressAnimationDuration: Long = 1050L

    fun onBackClick() {
        view?.finish()
    }

    fun onScreenshotButtonClick() {
        view?.run {
            logAnalyticsEvent(TAKE_SCREENSHOT_CLICKED.it,
                TAKE_SCREENSHOT_CLICKED.param, markerVID)
            takeScreenshot()
                .withProgress()
                .runOnIoObsOnMain()
                .subscribeSilently {
                    // A Uri.EMPTY result counts as a failed screenshot.
                    if (it != Uri.EMPTY)
                        showScreenshotFragment(it)
                    else showAlertScreenshotFailed()
                }
                .addAsSingleInstanceTo(screenshotSubscription)
        }
    }

    fun onRecordStart() {
        subscription justAdd
        // The first tick fires at once and then one every second, and each tick adds 1 to
        // progress. With a limit of 15, the tick at 15 s raises progress to 16, which exceeds 15,
        // so stopRecording is called. Ticking ends at the first tick after isRecording turns
        // false.
        Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .takeWhile { isRecording.get() }
            .map { recordingProgress.inc() }
            .runOnIoObsOnMain()
            .subscribeSilently {
                if (it.get() > recordingProgressMax) {
                    view?.stopRecording()
                }
            }
    }

    fun showHelp() = view?.run {
        showHelp()
        logAnalyticsEvent(AR_HELP_CLICKED.it, AR_HELP_CLICKED.param,
            if (isPinned.get()) SURFACE_TRACKING else IMAGE_TRACKING, AR_HELP_CLICKED.extParam,
            markerVID)
    }

    fun onButtonFullscreenClick() = view?.hideButtonsWithAnimation()

    fun onButtonPinClick() {
        view?.run {
            // The event is chosen from the state before the toggle, so pinning logs PIN.
            if (isPinned.get())
                logAnalyticsEvent(UNPIN_BUTTON_CLICKED.it, UNPIN_BUTTON_CLICKED.param, markerVID)
            else logAnalyticsEvent(PIN_BUTTON_CLICKED.it, PIN_BUTTON_CLICKED.param, markerVID)
            isPinned.invert()
            MarkerArManager.setMarkerPinned(isPinned.get())
            // Changing the pin restores the constructor's hidden value, which discards any earlier
            // toggleHideMarkerState change.
            isMarkerHidden.set(hideMarker)
            updateHelp()
            if (isFirstHelp) showHelp()
        }
    }

    fun toggleHideMarkerState() {
        // Flips the flag, logs the new state, then applies it to MarkerArManager.
        val markerHiddenState = !isMarkerHidden.get()
        isMarkerHidden.set(markerHiddenState)
        if (markerHiddenState)
            view?.logAnalyticsEvent(HIDE_MARKER_IMAGE.it, HIDE_MARKER_IMAGE.param, markerVID)
        else
            view?.logAnalyticsEvent(SHOW_MARKER_IMAGE.it, SHOW_MARKER_IMAGE.param, markerVID)
        MarkerArManager.setMarkerHidden(markerHiddenState)
    }

    /**
     * Returns the same observable instance after flipping it, and the isMuted hook does the side
     * effects.
     */
    fun toggleIsMuted(): ObservableBoolean {
        isMuted.set(!isMuted.get())
        return isMuted
    }

    fun onButtonCancelFullscreen() = view?.showButtonsWithAnimation()

    fun resetTransformations() {
        view?.logAnalyticsEvent(RESET_MARKER_TRANSFORMATIONS.it,
            RESET_MARKER_TRANSFORMATIONS.param, markerVID)
        MarkerArManager.resetMarkerTransformations()
    }

    init {
        // IMAGE_FIXED always starts with the marker visible, although the hidden-by-default
        // setting still records hideMarker.
        MarkerArManager.setMarkerHiddenByDefault(hideMarker)
        if (trackingMode != TrackingMode.IMAGE_FIXED)
            MarkerArManager.setMarkerHidden(hideMarker)
        else MarkerArManager.setMarkerHidden(false)
    }

    companion object {
        /**
         * Values sent as the tracking-type parameter of the help analytics event.
         */
        const val IMAGE_TRACKING = "image_tracking"
        const val SURFACE_TRACKING = "surface_tracking"
    }

}
