/*
 * Drives the AR screen shown after a marker scan. It builds its view model from fragment arguments
 * and registers a scan-result listener on the parent activity. That listener pushes tracking state
 * into observable fields whose change handlers pick snackbar hints, the marker-quality alert,
 * analytics screen names and the reset-button state. The capture button tells a tap (screenshot)
 * from a long press (start recording). Entering and leaving fullscreen is driven by animation-end
 * listeners. Setup and teardown are paired across the lifecycle: the receiver in
 * onAttach/onDetach, the scan listener in onViewCreated/onDestroyView, and the screen-on flag in
 * onResume/onPause.
 */
package com.teldator.common.ui.fragments.afterscan

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.DisplayCutout
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvazo.common.internal.utils.extensions.isSilentModeOn
import com.jalvazo.common.internal.utils.extensions.just
import com.jalvazo.common.internal.utils.extensions.setCutoutMargin
import com.jalvazo.common.internal.vuforia.IScreenshotMaker
import com.jalvazo.common.internal.vuforia.ScreenshotMaker
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.IBearHandler
import com.jalvazo.common.sdk.armanager.VideoRecordingArManager
import com.jalvazo.common.sdk.states.ArCoreTrackingState
import com.jalvazo.unitysdk.entities.ExtendedTrackingLimitation
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.common.animation.AnimationProvider
import com.teldator.common.common.animation.setOnAnimationEndListener
import com.teldator.common.databinding.FragmentAfterscanBinding
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.abs.FragmentWithScreenRecording
import com.teldator.common.ui.fragments.help.HelpDialogFragment
import com.teldator.common.ui.fragments.help.HelpPageFragment
import com.teldator.common.ui.view.elements.RecordingButtonOnTouchListener
import com.teldator.common.ui.view.interfaces.IAfterScanScreen
import com.teldator.common.ui.view.interfaces.IRecordingView
import com.teldator.common.ui.view.interfaces.ITouchableView
import com.teldator.common.ui.viewmodels.afterscan.AfterScanViewModel
import com.teldator.common.utils.StatusBarStates
import com.teldator.common.utils.analytics.NonFatalErrors
import com.teldator.common.utils.analytics.RecognizedScreenTypes
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.doNotFitPadding
import com.teldator.common.utils.extensions.fitTopPadding
import com.teldator.common.utils.extensions.textView
import com.teldator.common.utils.extensions.onChange
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.resetCutoutMargin
import com.teldator.common.utils.extensions.withArguments
import com.teldator.common.vuforia.abs.IBearScanResultListener
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

class AfterScanFragment :
    FragmentWithScreenRecording(),
    IAfterScanScreen,
    ITouchableView {

    /**
     * Falls back to "0" when there are no arguments or no key; lazy so arguments are read only
     * after newInstance has attached them.
     */
    private val markerVID by lazy {
        arguments?.getString(MARKER_VID, "0") ?: "0"
    }
    /**
     * valueOf throws IllegalArgumentException for a string that is not a constant name;
     * newInstance stores trackingMode.name, so its values round-trip.
     */
    private val trackingMode by lazy {
        TrackingMode.valueOf(
            arguments?.getString(TRACKING_MODE, TrackingMode.IMAGE_FIXED.name) ?: TrackingMode.IMAGE_FIXED.name
        )
    }
    private val hideMarker by lazy { arguments?.getBoolean(HIDE_MARKER, false) ?: false }
    private val screenshotMaker: IScreenshotMaker = ScreenshotMaker()

    /**
     * A cancelled capture is emitted here as Uri.EMPTY through onNext, not as an error, so
     * subscribers receive both outcomes as values.
     */
    override val subject = PublishSubject.create<Uri>()
    override val screenshotSubscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    override val helpDialogTitle by lazy {
        ctx.getString(R.string.all_help_introduction)
    }
    override var helpDialog: HelpDialogFragment? = null
    override var isFirstHelp: Boolean = false
    override val helpPagesFactory = arrayListOf<() -> Fragment>()
    /**
     * Prefers the factory's manager and uses this fragment's fragmentManager only when the factory
     * or its sfm is null; resolved once, on first access.
     */
    override val fm: FragmentManager? by lazy {
        arFragmentsFactory?.sfm ?: fragmentManager
    }
    override val isMarkerTracked: ObservableBoolean =
        ObservableBoolean(false)

    /**
     * Backed by stored preferences, so these survive restarts; runOnDismiss clears the one for the
     * current mode and updateHelp copies it into isFirstHelp.
     */
    private var isFirstHelpArCoreMode: Boolean by Delegates.preference(BearApplication.appInfo.isArCoreModeHelpNeverShown)
    private var isFirstHelpFreezeMode: Boolean by Delegates.preference(BearApplication.appInfo.isFreezeModeHelpNeverShown)
    /**
     * Gates showSnackbar: false until loading finishes without first-time help, or until the help
     * dialog is dismissed.
     */
    private var isUserHintsAvailable = false
    private var snackbar: Snackbar? = null
    override var isTooltipShown: Boolean by Delegates.preference(BearApplication.appInfo.isRecordingTooltipShown)
    override val tooltip by lazy {
        buildTooltip(
            ctx = ctx,
            res = resources,
            text = R.string.screen_record_button_tooltip
        )
    }
    override val tooltipHandler by lazy { Handler(Looper.getMainLooper()) }
    override val showDelay = 5000L
    override val hideDelay = 5000L

    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAfterscanBinding? = null
    /**
     * First touched in onCreateView when assigned to the binding, so the arguments and base-class
     * fields it reads must be ready by then.
     */
    private val viewModel by lazy {
        AfterScanViewModel(
            markerVID = markerVID,
            hideMarker = hideMarker,
            trackingMode = trackingMode,
            recordDurationLimitInSec = recordDurationLimitInSec,
            subscription = subscription,
            view = this
        )
    }
    private val animation by lazy { AnimationProvider(ctx) }
    /**
     * Runs on every set from the scan listener: an insufficient-quality state opens the alert, any
     * other state refreshes hints; analytics is then logged and isMarkerTracked becomes true only
     * for TRACKING_PLANE.
     */
    private val arCoreTrackingState = ObservableField(ArCoreTrackingState.NOT_AVAILABLE).onChange {
        if (get() == ArCoreTrackingState.INSUFFICIENT_MARKER_QUALITY) {
            showMarkerQualityDialog()
        } else {
            showUserHints()
        }
        logArScreenAnalytics()
        isMarkerTracked.set(get() == ArCoreTrackingState.TRACKING_PLANE)
    }
    /**
     * Affects what is shown only in the unpinned branch of showUserHints, though every change
     * triggers a re-evaluation.
     */
    private val extendedTrackingLimitation =
        ObservableField(ExtendedTrackingLimitation.NONE).onChange { showUserHints() }

    /**
     * Any status other than STARTED clears isRecording, while STARTED hands off to onRecordStart;
     * prepareUI sets isRecording to true before this runs.
     */
    override val recordingStatus = ObservableField(IRecordingView.RecordingStatus.IDLE).onChange {
        if (get() != IRecordingView.RecordingStatus.STARTED) {
            viewModel.isRecording.set(false)
        } else {
            viewModel.onRecordStart()
        }
    }

    /**
     * System screen-off timeout in milliseconds; if reading the setting throws, 0 is used, so the
     * whole configured standby time applies.
     */
    private val defaultSystemStandbyTimer by lazy {
        try {
            Settings.System.getInt(ctx.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT)
        } catch (_: Exception) {
            0
        }
    }
    private val standbyHandler by lazy { Handler(Looper.getMainLooper()) }

    // Time the screen is kept on beyond the system's own screen-off timeout
    private val standbyTimeout by lazy {
        // Config seconds become milliseconds, then the system timeout is subtracted: 120 s with a
        // 30000 ms system timeout gives 120000 - 30000 = 90000 ms. A config at or below the system
        // timeout gives zero or less, and setStandbyLock then does nothing.
        BearApplication
            .config
            .timerConfig
            .standbyModeTime
            .toLong() * 1000 - defaultSystemStandbyTimer
    }

    /**
     * Turns the screenshot maker's callback into emissions on subject, which takeScreenshot hands
     * to the caller.
     */
    private val screenshotCallback by lazy {
        object : IBearHandler.ScreenshotCallback {
            override fun onComplete(imageUri: Uri) {
                subject.onNext(imageUri)
            }

            override fun onCancel() {
                subject.onNext(Uri.EMPTY)
            }
        }
    }
    /**
     * Registered in onAttach for ringer-mode broadcasts; each broadcast re-reads silent mode into
     * isMuted.
     */
    private val ringModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            viewModel.isMuted.set(ctx.isSilentModeOn())
        }
    }
    private val scanResultListener by lazy {
        object : IBearScanResultListener {

            override fun onArCoreTrackingStateChanged(state: ArCoreTrackingState) {
                // Reset is enabled only while neither an image nor a plane is tracked; it is set
                // before the state field so the change handler already sees the updated button.
                viewModel.isResetButtonEnabled.set(
                    state != ArCoreTrackingState.TRACKING_IMAGE && state != ArCoreTrackingState.TRACKING_PLANE
                )
                arCoreTrackingState.set(state)
            }

            override fun onMarkerWithSound() {
                viewModel.isSoundPlaying.set(true)
            }

            override fun onTransformedMarker(isTransformed: Boolean) {
                viewModel.isMarkerTransformed.set(isTransformed)
            }

            override fun onLoadingProgressChanged(progress: Float) {
                // Runs on every report at or above 1.0, not just the first one, so help or hints
                // are triggered again if full progress is reported repeatedly.
                if (progress >= LOADING_MAX_VALUE) {
                    if (isFirstHelp) {
                        showHelp()
                    } else {
                        enableUserHints()
                    }
                }
            }

            override fun extendedTrackingLimitationChanged(limitation: ExtendedTrackingLimitation) {
                extendedTrackingLimitation.set(limitation)
            }
        }
    }

    /**
     * Single tap, confirmed after the double-tap window, takes a screenshot; a long press starts
     * recording only from IDLE, so long presses during a recording are ignored.
     */
    override val recordingButtonOnTouchListener: RecordingButtonOnTouchListener by lazy {
        RecordingButtonOnTouchListener(
            gestureDetector = GestureDetectorCompat(
                ctx,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        viewModel.onScreenshotButtonClick()
                        return true
                    }

                    override fun onLongPress(e: MotionEvent) {
                        if (recordingStatus.get() == IRecordingView.RecordingStatus.IDLE) {
                            startRecording()
                        }
                    }
                }
            ),
            recordingView = this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so lazy fields and observable state
        // survive while the view is recreated.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must happen before the view model and binding are used; the !! throws if the
        // application has no AR component.
        BearApplication.get().arComponent!!.inject(this)
        _binding = FragmentAfterscanBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no parent activity, AR is not resumed and no scan listener is registered, so
        // no tracking updates arrive.
        parentActivity?.run {
            resumeArOnAuxiliaryScreen()
            arComponent.scanResultHandler.addScanListener(listener = scanResultListener)
            startListeningArModeStates()
        }
        // A touch listener rather than a click listener, so the gesture detector can tell a tap
        // from a long press.
        binding.btnCapture.setOnTouchListener(recordingButtonOnTouchListener)
        binding.btnStopRecording.setOnClickListener { stopRecording() }
        updateHelp()
        binding.cutContainer.fitTopPadding()
        // End of the hide animation completes entering fullscreen: tooltip and status bar hidden,
        // flag set, screen view logged, then the cancel button slides in.
        animation.fallDownAnimation.setOnAnimationEndListener {
            hideTooltip()
            hideStatusBar()
            viewModel.isFullscreen.set(true)
            logArScreenAnalytics()
            binding.btnCancelFullscreen.startAnimation(animation.appearFromRightAnimation)
        }
        // End of the cancel-button hide completes leaving fullscreen and animates every control
        // back into place.
        animation.hideFullscreenButtonAnimation.setOnAnimationEndListener {
            showStatusBar()
            viewModel.isFullscreen.set(false)
            logArScreenAnalytics()
            binding.btnBack.startAnimation(animation.appearFromLeftAnimation)
            binding.btnHelpContainer.startAnimation(
                animation.appearFromRightAnimation
            )
            binding.btnCaptureContainer.startAnimation(animation.riseUpAnimation)
            binding.btnFullscreen.startAnimation(animation.riseUpAnimation)
            binding.btnPin.startAnimation(animation.riseUpAnimation)
        }
        animation.appearFromRightAnimation.setOnAnimationEndListener {
            // The shadow comes back only after the slide-in finishes; clearAnimation turns it off
            // at the start of each transition.
            binding.slMainContainer.setShadowed(true)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Status bar visibility is reapplied from the fullscreen flag after the configuration
        // change, and any open help dialog is closed.
        if (viewModel.isFullscreen.get()) {
            hideStatusBar()
        } else {
            showStatusBar()
        }
        helpDialog?.finish()
    }

    override fun showButtonsWithAnimation() {
        // Pending animations are cleared first so a transition started mid-way does not overlap
        // the previous one.
        clearAnimation()
        binding.btnCancelFullscreen.startAnimation(animation.hideFullscreenButtonAnimation)
    }

    override fun hideButtonsWithAnimation() {
        clearAnimation()
        binding.btnBack.startAnimation(animation.hideToLeftAnimation)
        binding.btnHelpContainer.startAnimation(animation.hideToRightAnimation)
        binding.btnCaptureContainer.startAnimation(animation.fallDownAnimation)
        binding.btnFullscreen.startAnimation(animation.fallDownAnimation)
        binding.btnPin.startAnimation(animation.fallDownAnimation)
    }

    private fun clearAnimation() {
        binding.slMainContainer.setShadowed(false)
        binding.btnBack.clearAnimation()
        binding.btnHelpContainer.clearAnimation()
        binding.btnCaptureContainer.clearAnimation()
        binding.btnFullscreen.clearAnimation()
        binding.btnPin.clearAnimation()
        binding.btnCancelFullscreen.clearAnimation()
    }

    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        // Only the bottom inset is applied here; hideStatusBar handles the top.
        binding.cutContainer.setCutoutMargin(0, 0, 0, displayCutout.safeInsetBottom)
    }

    private fun setStandbyLock() {
        // Zero or negative means the configured time does not exceed the system timeout, so no
        // extra screen-on time is needed.
        if (standbyTimeout <= 0) return
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Schedules clearing of the keep-screen-on flag after standbyTimeout ms; onTouchEvent
            // calls this again on every touch release.
            standbyHandler.just({ releaseStandbyLock(this) }, standbyTimeout)
        }
    }

    private fun releaseStandbyLock(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ringerModeFilter = IntentFilter().apply {
            addAction(RINGER_MODE_CHANGED)
        }
        activity.registerReceiver(ringModeReceiver, ringerModeFilter)
    }

    override fun onResume() {
        // Hints, analytics and screenshot listening are started before super.onResume; fullscreen
        // is then restored, and the tooltip is shown only once hints are available.
        showUserHints()
        logArScreenAnalytics()
        screenshotMaker.startListeningEvents()
        super.onResume()
        if (viewModel.isFullscreen.get()) {
            hideStatusBar()
        }
        setStandbyLock()
        if (isUserHintsAvailable) {
            showTooltip(binding.btnCapture)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only release and cancel re-arm the standby lock; returning false leaves the event for
        // other handlers.
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL
            -> setStandbyLock()
        }
        return false
    }

    override fun onPause() {
        hideTooltip()
        // Any ongoing video recording is cancelled, pending standby callbacks are removed with a
        // null token, and the screen-on flag is cleared at once, so nothing outlives the pause.
        VideoRecordingArManager.cancelVideoRecording()
        screenshotMaker.stopListeningEvents()
        standbyHandler.removeCallbacksAndMessages(null)
        activity?.window?.run {
            releaseStandbyLock(this)
        }
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onDetach() {
        activity?.unregisterReceiver(ringModeReceiver)
        super.onDetach()
    }

    override fun onDestroyView() {
        // Subscriptions and listeners are released while the binding still exists; _binding is
        // cleared last, after super.
        screenshotSubscription.clear()
        parentActivity?.run {
            stopListeningArModeStates()
            arComponent.scanResultHandler.removeScanListener(scanResultListener)
        }
        snackbar?.dismiss()
        helpDialog?.finish()
        super.onDestroyView()
        _binding = null
    }

    override fun stopRecording() {
        // The tooltip is disabled once a recording stops.
        super.stopRecording()
        disableTooltip()
    }

    override fun prepareUI() {
        viewModel.isRecording.set(true)
    }

    override fun onBackPressed(): Boolean {
        // Returns false so the back press is not consumed, after AR rendering has been cleared and
        // paused.
        clearArView()
        parentActivity?.pauseArOnAuxiliaryScreen()
        return false
    }

    override fun showHelp() {
        showHelp(window = parentActivity?.window)
        // Hints are disabled so no snackbar sits over the help dialog; runOnDismiss enables them
        // again.
        disableUserHints()
    }

    override fun runOnDismiss(): () -> Unit = {
        if (viewModel.isPinned.get()) {
            isFirstHelpArCoreMode = false
        } else {
            isFirstHelpFreezeMode = false
        }
        enableUserHints()
        showTooltip(binding.btnCapture)
    }

    override fun takeScreenshot(): PublishSubject<Uri> {
        // The same subject is returned on every call; the result comes later, through
        // screenshotCallback.
        screenshotMaker.takeScreenshot(screenshotCallback)
        return subject
    }

    override fun showScreenshotFragment(uri: Uri) {
        arFragmentsFactory?.showScreenshotFragment(uri)
    }

    override fun showAlertScreenshotFailed() {
        showDialogAlert(R.string.all_error, R.string.screenshot_failed)
    }

    override fun updateHelp() {
        // The factory list is rebuilt for the current mode with four pages; each lambda creates a
        // new page fragment only when called. isFirstHelp is then recomputed for that mode.
        helpPagesFactory.run {
            clear()
            if (viewModel.isPinned.get()) {
                add { HelpPageFragment.newInstance(R.layout.content_ar_core_mode_help_first_screen) }
                add { HelpPageFragment.newInstance(R.layout.content_ar_core_mode_help_second_screen) }
                add { HelpPageFragment.newInstance(R.layout.content_ar_core_mode_help_third_screen) }
                add { HelpPageFragment.newInstance(R.layout.content_ar_core_mode_help_fourth_screen) }
            } else {
                add { HelpPageFragment.newInstance(R.layout.content_freeze_mode_help_first_screen) }
                add { HelpPageFragment.newInstance(R.layout.content_freeze_mode_help_second_screen) }
                add { HelpPageFragment.newInstance(R.layout.content_freeze_mode_help_third_screen) }
                add { HelpPageFragment.newInstance(R.layout.content_freeze_mode_help_fourth_screen) }
            }
        }
        isFirstHelp = if (viewModel.isPinned.get()) isFirstHelpArCoreMode else isFirstHelpFreezeMode
        snackbar?.dismiss()
    }

    private fun hideStatusBar() {
        parentActivity?.run {
            // The visible frame is measured before the status bar is hidden, so its top still
            // holds the status bar height used as a fallback margin.
            val visibleDisplayFrame = Rect(0, 0, 0, 0)
            window.decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
            setStatusBarState(StatusBarStates.HIDDEN)
            // Top margin is set only on API 30 and above: the cutout's safe top inset when one
            // exists, otherwise the measured frame top.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val displayCutout = this@AfterScanFragment.displayCutout
                if (displayCutout != null) {
                    this@AfterScanFragment.binding.cutContainer.setCutoutMargin(0, displayCutout.safeInsetTop, 0, 0)
                } else {
                    this@AfterScanFragment.binding.cutContainer.setCutoutMargin(0, visibleDisplayFrame.top, 0, 0)
                }
            }
        }
    }

    internal fun enableUserHints() {
        // Sets the flag before refreshing hints, because showSnackbar checks it.
        isUserHintsAvailable = true
        showUserHints()
    }

    private fun disableUserHints() {
        isUserHintsAvailable = false
        snackbar?.dismiss()
    }

    private fun showSnackbar(@StringRes resId: Int, isTemporary: Boolean = false) {
        // Dismissing first keeps at most one snackbar; nothing is shown when hints are disabled or
        // the view is gone. Temporary means LENGTH_LONG, otherwise it stays until tapped or
        // dismissed.
        snackbar?.dismiss()
        if (isUserHintsAvailable) {
            view?.let {
                snackbar = Snackbar
                    .make(it, resId, if (isTemporary) Snackbar.LENGTH_LONG else Snackbar.LENGTH_INDEFINITE)
                    .apply {
                        view.setBackgroundColor(resources.getColor(R.color.colorSnackbar, ctx.theme))
                        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                            .maxLines = SNACKBAR_TEXT_MAX_LINES
                        view.setOnClickListener { dismiss() }
                        view.doNotFitPadding()
                        activity?.applySupportBottomCutout(textView)
                        show()
                    }
            }
        }
    }

    private fun showUserHints() {
        // Pinned mode reads the ARCore state and otherwise the extended-tracking limitation;
        // states that match no branch keep whatever snackbar is already showing.
        if (viewModel.isPinned.get()) {
            when (arCoreTrackingState.get()) {
                ArCoreTrackingState.NOT_AVAILABLE,
                ArCoreTrackingState.TRACKING_PLANE
                -> snackbar?.dismiss()

                ArCoreTrackingState.RELOCALIZATION -> showSnackbar(R.string.ar_mode_hint_relocalization)
                ArCoreTrackingState.PLANE_DETECTED -> showSnackbar(R.string.ar_mode_hint_plane_detected)
                ArCoreTrackingState.EXCESSIVE_MOTION -> showSnackbar(R.string.ar_mode_hint_move_slowly)
                ArCoreTrackingState.LOW_LIGHTS_AND_FEATURES -> showSnackbar(R.string.ar_mode_hint_lights_moving)
                ArCoreTrackingState.TRACKING_LIMITED -> showSnackbar(R.string.ar_mode_hint_tracking_limited)
                else -> {}
            }
        } else {
            when (extendedTrackingLimitation.get()) {
                ExtendedTrackingLimitation.NONE -> snackbar?.dismiss()
                ExtendedTrackingLimitation.MARKER_REQUIRED_FOR_EXTENDED_TRACKING -> {
                    showSnackbar(R.string.extended_tracking_hint_marker_required)
                }

                ExtendedTrackingLimitation.RECOGNIZED_MARKER_NOT_FOUND_BY_EXTENDED_TRACKING -> {
                    showSnackbar(R.string.extended_tracking_hint_marker_not_found_timeout)
                }

                else -> {}
            }
        }
    }

    private fun showMarkerQualityDialog() {
        // Only in unpinned mode: the marker VID is logged as a non-fatal event, then the error
        // alert is shown.
        if (!viewModel.isPinned.get()) {
            logAnalyticsEvent(
                eventName = NonFatalErrors.INSUFFICIENT_QUALITY_MARKER.it,
                paramName = NonFatalErrors.INSUFFICIENT_QUALITY_MARKER.param,
                paramValue = markerVID
            )
            showDialogAlert(R.string.all_error, R.string.insufficient_marker_quality_message)
        }
    }

    private fun showStatusBar() {
        // Margins are reset only on API 30 and above, matching where hideStatusBar set them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.cutContainer.resetCutoutMargin(0, 0, 0, 0)
        }
        parentActivity?.setStatusBarState(StatusBarStates.TRANSPARENT)
    }

    private fun logArScreenAnalytics() {
        // Six combinations of tracking state and fullscreen map to screen names; any other
        // tracking state logs nothing. Enum identity comparison behaves like equality here.
        val trackingState = arCoreTrackingState.get()
        val isFullscreen = viewModel.isFullscreen.get()
        when {
            trackingState === ArCoreTrackingState.FIXED_MODE && !isFullscreen -> {
                recordScreenView(
                    RecognizedScreenTypes.FIXED_TRACKING_SCREEN.description,
                    javaClass.simpleName
                )
            }

            trackingState === ArCoreTrackingState.TRACKING_IMAGE && !isFullscreen -> {
                recordScreenView(
                    RecognizedScreenTypes.IMAGE_TRACKING_SCREEN.description,
                    javaClass.simpleName
                )
            }

            trackingState === ArCoreTrackingState.TRACKING_PLANE && !isFullscreen -> {
                recordScreenView(
                    RecognizedScreenTypes.SURFACE_TRACKING_SCREEN.description,
                    javaClass.simpleName
                )
            }

            trackingState === ArCoreTrackingState.FIXED_MODE && isFullscreen -> {
                recordScreenView(
                    RecognizedScreenTypes.FIXED_TRACKING_FULLSCREEN_SCREEN.description,
                    javaClass.simpleName
                )
            }

            trackingState === ArCoreTrackingState.TRACKING_IMAGE && isFullscreen -> {
                recordScreenView(
                    RecognizedScreenTypes.IMAGE_TRACKING_FULLSCREEN_SCREEN.description,
                    javaClass.simpleName
                )
            }

            trackingState === ArCoreTrackingState.TRACKING_PLANE && isFullscreen -> {
                recordScreenView(
                    RecognizedScreenTypes.SURFACE_TRACKING_FULLSCREEN_SCREEN.description,
                    javaClass.simpleName
                )
            }
        }
    }

    companion object {
        /**
         * Argument keys are prefixed with the class name so they do not collide with other bundle
         * entries.
         */
        const val MARKER_VID = "AfterScanFragment_MARKER_VID"
        const val TRACKING_MODE = "AfterScanFragment_TRACKING_MODE"
        const val HIDE_MARKER = "AfterScanFragment_HIDE_MARKER"

        /**
         * Loading progress at or above this value counts as complete.
         */
        private const val LOADING_MAX_VALUE = 1.0f
        private const val RINGER_MODE_CHANGED = "android.media.RINGER_MODE_CHANGED"
        /**
         * Caps snackbar text at seven lines so long hints are not cut to the default limit.
         */
        private const val SNACKBAR_TEXT_MAX_LINES = 7

        /**
         * The tracking mode is stored by name, to be read back with valueOf in trackingMode.
         */
        fun newInstance(
            markerVID: String,
            trackingMode: TrackingMode,
            hideMarker: Boolean
        ) = AfterScanFragment().withArguments(
            MARKER_VID to markerVID,
            TRACKING_MODE to trackingMode.name,
            HIDE_MARKER to hideMarker
        )
    }
}
