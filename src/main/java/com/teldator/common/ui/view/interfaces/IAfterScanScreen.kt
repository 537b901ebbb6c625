package com.teldator.common.ui.view.interfaces

import android.net.Uri
import androidx.databinding.ObservableBoolean
import com.teldator.common.ui.activities.abs.interfaces.IHelpView
import com.teldator.common.ui.view.elements.RecordingButtonOnTouchListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Interface for the activity which should displayed after vuforia scan some marker
 */
interface IAfterScanScreen : IHelpView, IRecordingView, IViewWithTooltip {
    /**
     * Property that return service level object for this view
     */
    val recordingButtonOnTouchListener: RecordingButtonOnTouchListener?

    /**
     * Property that allow to observe or modify observable boolean which set to `true`
     * when some marker is scanned by device, otherwise `false`.
     */
    val isMarkerTracked: ObservableBoolean

    /**
     * Method for show the buttons with an animation.
     */
    fun showButtonsWithAnimation()

    /**
     * Method for hide the buttons with an animation.
     */
    fun hideButtonsWithAnimation()

    /**
     * Method which called for show taken screenshot.
     * @param uri URI of the screenshot
     */
    fun showScreenshotFragment(uri: Uri)

    /**
     * Method for call when getting or saving screenshot failed
     */
    fun showAlertScreenshotFailed()

    fun updateHelp()

    /**
     * A PublishSubject does not replay. A subscriber added after a URI is emitted never receives
     * it, so subscribe before the screenshot completes.
     */
    val subject: PublishSubject<Uri>

    /**
     * Groups screenshot-related disposables so they can be released together when the screen
     * stops.
     */
    val screenshotSubscription: CompositeDisposable

    /**
     * Method for start taking screenshot.
     * @return Subject what will be called when the screenshot is ready.
     */
    fun takeScreenshot(): PublishSubject<Uri>

    fun showHelp()
}
