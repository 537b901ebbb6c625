/*
 * Runs the camera scan screen: it animates the scan, notification, settings, history and featured
 * controls in and out, mirrors AR scan state and unread-notification state into ScanViewModel, and
 * shows a hint while scanning is limited to one named book. onViewCreated registers a scan
 * listener and two Rx subscriptions observed on the main thread, and onDestroyView removes them
 * before dropping the binding, so binding may only be used between onCreateView and onDestroyView.
 * The hint depends on the preference-backed bookName and on isRestrictedScanHintReady, which
 * records whether the hint text and exit click were set up for the current name. Unrecognised
 * markers and lost reachability both go through handleScanStatus into a dialog.
 */
package com.teldator.common.ui.fragments.scan

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.utils.extensions.doOnApplyWindowInsets
import com.jalvazo.common.internal.utils.extensions.just
import com.jalvazo.common.internal.utils.extensions.setCutoutMargin
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.common.animation.AnimationProvider
import com.teldator.common.common.animation.setOnAnimationEndListener
import com.teldator.common.common.notifications.INotificationsHandler
import com.teldator.common.common.notifications.NotificationsReadState
import com.teldator.common.data.providers.BooksProvider
import com.teldator.common.databinding.FragmentScanBinding
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.abs.HelpMenuFragment
import com.teldator.common.ui.view.interfaces.ICookiesScreen
import com.teldator.common.ui.view.interfaces.IScanScreen
import com.teldator.common.ui.viewmodels.scan.ScanViewModel
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.textView
import com.teldator.common.utils.extensions.preference
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.teldator.common.vuforia.BearArStateHandler
import com.teldator.common.vuforia.abs.IBearScanResultHandler
import com.teldator.common.vuforia.abs.IBearScanResultListener
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.Balloon
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.properties.Delegates

class ScanFragment : HelpMenuFragment(), IScanScreen, ICookiesScreen {

    companion object {
        fun newInstance(): ScanFragment = ScanFragment()
    }

    @Inject
    lateinit var provider: BooksProvider

    /**
     * The unread flag is read only once, when the model is first built; later changes arrive
     * through the notificationsReadStateSubject subscription in onViewCreated. First access also
     * triggers the lazy scanResultHandler and notificationHandler.
     */
    override val viewModel: ScanViewModel by lazy {
        ScanViewModel(
            notificationHandler.notificationsReadState == NotificationsReadState.UNREAD,
            scanResultHandler.arStateHandler,
            this
        )
    }

    /**
     * Backed by a preference; onViewCreated sets it to false once showCookiesAlert() returns true
     * while cookies are required.
     */
    override var isCookiesAlertEnabled: Boolean by Delegates.preference(
        BearApplication.appInfo.isCookiesAlertNeverShown
    )
    private val isCookiesRequired = BearApplication.config.isCookiesRequired

    private val scanResultHandler: IBearScanResultHandler by lazy {
        // The !! throws a NullPointerException if the application has no AR component when this is
        // first read.
        BearApplication.get().arComponent!!.scanResultHandler
    }
    private val notificationHandler: INotificationsHandler by lazy {
        BearApplication.get().notificationsHandler
    }

    private val isFirstStart: Boolean by Delegates.preference(
        BearApplication.appInfo.isAppNeverStartedBefore
    )

    private val arStateSubjectSubscription = CompositeDisposable()
    private val notificationsStateSubscription = CompositeDisposable()
    private val bookSubscription = CompositeDisposable()

    /**
     * A recognised marker only logs analytics with its id; an unrecognised marker or a change to
     * unreachable opens the scan-status dialog, and becoming reachable again does nothing.
     */
    private val scanResultListener by lazy {
        object : IBearScanResultListener {
            override fun onMarkerRecognized(vId: String) {
                logAnalyticsEvent(
                    AnalyticsEvents.MARKER_RECOGNIZED.it,
                    AnalyticsEvents.MARKER_RECOGNIZED.param,
                    vId
                )
            }

            override fun onMarkerNotRecognized() {
                handleScanStatus()
            }

            override fun onReachabilityStatusChanged(reachable: Boolean) {
                if (!reachable) handleScanStatus()
            }
        }
    }

    private var isRestrictedScanHintReady: Boolean = false
    private var bookName: String by Delegates.preference(
        BearApplication.appInfo.bookName
    )

    private var _binding: FragmentScanBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override val isHelpEnabled: Boolean = false

    override var isTooltipShown: Boolean by Delegates.preference(
        BearApplication.appInfo.isScanTooltipShown
    )
    override val tooltipHandler: Handler by lazy {
        Handler()
    }
    override val shadowsHandler: Handler by lazy {
        Handler()
    }
    override val tooltip: Balloon by lazy {
        buildTooltip(ctx, resources, R.string.scan_tooltip_tap_to_scan)
    }
    /**
     * Both delays are in milliseconds, so the tooltip waits 5 s and stays for 5 s.
     */
    override val showDelay = 5_000L
    override val hideDelay = 5_000L

    private val animation by lazy {
        AnimationProvider(ctx)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentScanBinding.inflate(inflater, container, false).apply {
            viewModel = this@ScanFragment.viewModel
            // Each touch on the root is forwarded to the host activity, and its result becomes the
            // consumed flag; the cast fails if the host is not a BearARActivity.
            root.setOnTouchListener { view, motionEvent ->
                view.performClick()
                (activity as BearARActivity).onTouchEvent(motionEvent)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept invisible until insets are applied, so the container appears once with its final
        // top padding. The inset is added to the starting padding: with 16 px top padding and a 24
        // px status bar the top padding becomes 40 px.
        binding.rlMainContainer.visibility = View.INVISIBLE
        binding.rlMainContainer.doOnApplyWindowInsets { v, windowInsets, padding ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets = windowInsets.getInsets(WindowInsets.Type.systemBars())
                v.setPadding(0, padding.top + insets.top, 0, 0)
            } else {
                @Suppress("DEPRECATION")
                v.setPadding(0, padding.top + windowInsets.systemWindowInsetTop, 0, 0)
            }
            v.visibility = View.VISIBLE
        }

        scanResultHandler.apply {
            addScanListener(scanResultListener)
            // Subscribe to change of dat scan state
            arStateSubjectSubscription.add(
                arStateHandler.arStateSubject
                    .runOnIoObsOnMain()
                    .subscribe {
                        // Only SCANNING focuses and logs a scan start; every other state returns
                        // the UI to idle.
                        when (it.newState) {
                            ArState.SCANNING -> {
                                viewModel.focus()
                                logAnalyticsEvent(AnalyticsEvents.SCAN_START.it)
                            }
                            else -> viewModel.setUiIdleState()
                        }
                    }
            )
        }

        // Subscription to change of notification state
        notificationsStateSubscription.add(notificationHandler
            .notificationsReadStateSubject
            .runOnIoObsOnMain()
            .subscribe {
                viewModel.isHasUnreadNotifications.set(
                    it == NotificationsReadState.UNREAD
                )
            }
        )

        // Hide or show the controls when the scan button animations end
        animation.apply {
            // Hiding the controls is deferred until the scan button's shrink finishes, so they
            // stay visible while the other exit animations run.
            scaleDownAnimation.setOnAnimationEndListener {
                viewModel.apply {
                    isScanGuidanceVisible.set(false)
                    isButtonsVisible.set(false)
                }
                hideRestrictedScanHint()
            }
            // The restricted-scan hint comes back only after the scan button has grown back in.
            scaleUpAnimation.setOnAnimationEndListener {
                showRestrictedScanHint()
            }
        }

        // Cookies dialog
        if (isCookiesRequired && showCookiesAlert()) isCookiesAlertEnabled = false
    }

    override fun showButtonsWithAnimation() {
        // Running animations are cancelled first, so a show that starts during a hide does not
        // finish in the hidden state.
        clearAnimation()
        // Buttons must be visible before their entry animations start; on hide, visibility is
        // turned off only in the scaleDownAnimation end listener.
        viewModel.isButtonsVisible.set(true)
        binding.btnNotifications.startAnimation(animation.appearFromRightAnimation)
        binding.btnScan.startAnimation(animation.scaleUpAnimation)
        binding.btnSettings.startAnimation(animation.appearFromLeftAnimation)
        binding.btnHistoryWrapper.startAnimation(animation.riseUpAnimation)
        binding.btnFeaturedWrapper.startAnimation(animation.riseUpAnimation)
    }

    override fun hideButtonsWithAnimation() {
        clearAnimation()
        binding.btnNotifications.startAnimation(animation.hideToRightAnimation)
        binding.btnHistoryWrapper.startAnimation(animation.fallDownAnimation)
        binding.btnSettings.startAnimation(animation.hideToLeftAnimation)
        binding.btnFeaturedWrapper.startAnimation(animation.fallDownAnimation)
        binding.btnScan.startAnimation(animation.scaleDownAnimation)

        // Guidance fades only if it is showing, and the hint fades only while a book name
        // restricts scanning.
        if (viewModel.isScanGuidanceVisible.get()) {
            binding.tvScanGuidance.startAnimation(animation.disappearanceAnimation)
        }
        if (bookName.isNotBlank()) {
            binding.tvsRestrictedScanningHint.startAnimation(animation.disappearanceAnimation)
        }
    }

    private fun clearAnimation() {
        binding.apply {
            rlMainContainer.setShadowed(false)
            // The shadow is dropped for the animation and restored 500 ms later through
            // shadowsHandler.
            just(shadowsHandler, { rlMainContainer.setShadowed(true) }, 500L)

            btnNotifications.clearAnimation()
            btnSettings.clearAnimation()
            btnHistoryWrapper.clearAnimation()
            btnFeaturedWrapper.clearAnimation()
            tvScanGuidance.clearAnimation()
            tvsRestrictedScanningHint.clearAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-anchors the tooltip to the scan button and restores the book hint each time the
        // fragment resumes.
        showTooltip(binding.btnScan)
        showRestrictedScanHint()
    }

    override fun onShowTooltip(anchor: View) {
        // The interface is named because more than one supertype provides onShowTooltip; guidance
        // is then shown only if the model enables it.
        super<IScanScreen>.onShowTooltip(anchor)
        viewModel.isScanGuidanceVisible.set(
            viewModel.isScanGuidanceEnabled
        )
    }

    override fun onPause() {
        // The tooltip is hidden before super.onPause so it does not stay over a paused screen.
        hideTooltip()
        super.onPause()
    }

    override fun runOnPause() {
        // Stops the scan only if it is running.
        if (viewModel.isScanEnabled.get()) {
            viewModel.stopScan()
        }
    }

    override fun runOnResume() {
        super.runOnResume()
        recordScreenView(ScreenNames.CAMERA.description, javaClass.simpleName)
        showTooltip(binding.btnScan)
    }

    override fun setBookIdName(name: String) {
        // Resetting the flag makes showRestrictedScanHint rebuild the text: with name "Atlas" the
        // hint reads the scan_restricted string followed by 'Atlas'.
        bookName = name
        isRestrictedScanHintReady = false
        showRestrictedScanHint()
    }

    override fun onBackPressed(): Boolean {
        // On first start the back press is reported as not handled; otherwise the whole task moves
        // to the background and the press counts as handled.
        return if (isFirstStart) false
        else {
            activity?.moveTaskToBack(true)
            true
        }
    }

    override fun onDestroyView() {
        // Listener and subscriptions are removed before the binding is nulled, so no late callback
        // reaches a null binding; clear() leaves the composites usable for the next onViewCreated.
        scanResultHandler.removeScanListener(scanResultListener)
        arStateSubjectSubscription.clear()
        notificationsStateSubscription.clear()
        bookSubscription.clear()
        super.onDestroyView()
        _binding = null
        // A new view has no hint text yet, so setup must run again.
        isRestrictedScanHintReady = false
    }

    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        binding.apply {
            // Only the bottom margin follows the cutout.
            rlMainContainer.setCutoutMargin(0, 0, 0, displayCutout.safeInsetBottom)
        }
    }

    override fun showAlert(message: String) {
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).apply {
            activity?.let { applySupportBottomCutout(it, textView) }
            show()
        }
    }

    override fun handleScanStatus() {
        // With a network the failure is treated as a timeout and logged; without one the network
        // error dialog is shown instead.
        if (NetworkStatusHandler.isNetworkAvailable()) {
            showDialogAlert(R.string.scan_timeout_title, R.string.scan_timeout_message)
            logAnalyticsEvent(AnalyticsEvents.SCAN_TIMEOUT.it)
        } else showNetworkErrorDialog()
    }

    private fun showRestrictedScanHint() {
        // A blank name means no restriction, and then nothing is shown or changed.
        if (bookName.isNotBlank()) {
            if (!isRestrictedScanHintReady) initRestrictedScanHint()
            binding.apply {
                restrictedScanningHint.visibility = View.VISIBLE
                tvsRestrictedScanningHint.visibility = View.VISIBLE
                ivRestrictedScanningHintExit.visibility = View.VISIBLE
            }
        }
    }

    private fun hideRestrictedScanHint() {
        // Only the outer container is hidden; showRestrictedScanHint makes all three hint views
        // visible again.
        binding.restrictedScanningHint.visibility = View.GONE
    }

    private fun initRestrictedScanHint() {
        binding.apply {
            tvsRestrictedScanningHint.text = "${getString(R.string.scan_restricted)} '$bookName'"
            ivRestrictedScanningHintExit.setOnClickListener {
                // Exiting clears the stored name and passes 0 to BearArStateHandler.setBookId; the
                // ready flag stays true until setBookIdName or onDestroyView resets it.
                bookName = ""
                hideRestrictedScanHint()
                BearArStateHandler.setBookId(0)
            }
        }
        isRestrictedScanHintReady = true
    }
}
