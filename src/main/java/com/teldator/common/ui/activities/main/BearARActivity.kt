/*
 * Hosts the AR screen: it embeds a Unity player (except on emulator builds), forwards lifecycle,
 * memory, configuration, key and touch events to it, and switches the UI between a pager of main
 * pages, a loading progress view and a fragment container as the AR state stream changes. onCreate
 * injects dependencies, creates the player, inflates the layout, reads marker extras and app links
 * from the intent, registers the scan listener and subscribes to AR state changes. The first
 * onPostResume runs the camera permission check, which schedules initAR; initAR attaches the
 * player and, after the splash delay, onArViewInitialized calls initScreen. The fields markerVId,
 * markerSource and trackingMode are set by updateMarkerInfo from intents, deep links and
 * clearArView, and parseMarkerNotFromScan reads them to build markers. onStop and onDestroy pause
 * and destroy Unity, unregister listeners and dispose subscriptions.
 */
package com.teldator.common.ui.activities.main

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.ObservableBoolean
import androidx.viewpager2.widget.ViewPager2
import com.jalvazo.common.internal.bridge.UniversalActionsBridge
import com.jalvazo.common.internal.bridge.UniversalBridge
import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.utils.extensions.just
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.armanager.AuxiliaryArManager
import com.jalvazo.common.sdk.armanager.VideoRecordingArManager
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.jalvazo.unitysdk.entities.EngineErrorType
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.common.animation.AnimationProvider
import com.teldator.common.config.ApplicationConfig
import com.teldator.common.config.Homepage
import com.teldator.common.data.providers.BooksProvider
import com.teldator.common.databinding.ActivityArBinding
import com.teldator.common.di.components.BearArComponent
import com.teldator.common.ui.activities.abs.RootActivityWithViewPager
import com.teldator.common.ui.view.interfaces.IBearARActivity
import com.teldator.common.ui.view.interfaces.IMainViewPager
import com.teldator.common.utils.BearPermissionsAlertHelper
import com.teldator.common.utils.LinkManager
import com.teldator.common.utils.ShowCameraResult
import com.teldator.common.utils.ShowMarkerResult
import com.teldator.common.utils.StatusBarStates
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.analytics.NonFatalErrors
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.clearBackStack
import com.teldator.common.utils.extensions.doAsync
import com.teldator.common.utils.extensions.fitTopPadding
import com.teldator.common.utils.extensions.justAdd
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.reportToBearDeveloper
import com.teldator.common.utils.extensions.reportToDeveloper
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.teldator.common.utils.extensions.setStatusBarAppearance
import com.teldator.common.utils.extensions.showTransparentSystemUI
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import com.teldator.common.utils.file.FileUtils
import com.teldator.common.vuforia.BearArStateHandler
import com.teldator.common.vuforia.abs.IBearScanResultListener
import com.teldator.common.utils.parsers.ICommonMarkerParser
import com.teldator.test.unity.MockARGOUnitySDK
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Passes itself to UnityPlayer as the lifecycle listener, so the player's unload and quit
 * callbacks land here; subclasses can change the Unity command line through
 * updateUnityCommandLineArguments.
 */
open class BearARActivity : RootActivityWithViewPager(),
    IBearARActivity,
    IUnityPlayerLifecycleEvents {

    /**
     * Filled by arComponent.inject at the start of onCreate and wrapped into universalActionBridge
     * later in the same method.
     */
    @Inject
    lateinit var actionsBridge: IActionsBridge

    /**
     * Wrapped by universalBridge, and also called directly by buildMarker to send a marker id to
     * the engine.
     */
    @Inject
    lateinit var mainBridge: IBridge

    /**
     * Used only by updateBook to load the book named by a camera deep link.
     */
    @Inject
    lateinit var booksProvider: BooksProvider

    /**
     * Becomes true only in onArViewInitialized, after the splash delay; nothing in this class sets
     * it back to false.
     */
    override var isArViewInitialized: Boolean = false

    /**
     * Assigned in onCreate after readIntent; start/stopListeningArModeStates delegate to it, and
     * onDestroy calls dispatch on it.
     */
    private lateinit var universalBridge: UniversalBridge

    private lateinit var universalActionBridge: UniversalActionsBridge

    /**
     * Resolved on first use, which is the inject call at the top of onCreate, ahead of
     * super.onCreate; the lazy keeps this instance even after onDestroyArView asks the application
     * to clear its component.
     */
    override val arComponent: BearArComponent by lazy {
        BearApplication.get().provideArComponent(this)
    }

    /**
     * Its arStateHandler drives the UI subscription in onCreate, and its geoPermissionDispatcher
     * receives permission results in onRequestPermissionsResult.
     */
    override val markerParser: ICommonMarkerParser by lazy {
        arComponent.markerParser
    }

    override val parseSubscription = CompositeDisposable()

    /**
     * Set from the PARCELABLE_KEY_HIDE_MARKER extra (false when the key is missing) or by
     * showMarkerNotFromScan.
     */
    override val hideMarker = ObservableBoolean(false)

    /**
     * Reads binding, so it must not be touched before onCreate inflates the layout.
     */
    override val mainFragmentsViewPager: ViewPager2 by lazy {
        binding.vpMain
    }

    /**
     * The three lambdas are the rationale alert, a retry of initAppWithPermissionsCheck 300 ms
     * later on permissionsHandler, and the never-show-again alert; the request code comes from
     * resources and is passed back in onRequestPermissionsResult.
     */
    private val cameraPermissionsDispatcher: DefaultPermissionDispatcherImpl by lazy {
        DefaultPermissionDispatcherImpl(
            arrayOf(Manifest.permission.CAMERA),
            resources.getInteger(com.jalvazo.common.R.integer.requestCode_camera),
            { request ->
                BearPermissionsAlertHelper.rationaleAlert(this@BearARActivity, R.string.permission_camera_rationale, request)
            },
            {
                permissionsHandler.just({ initAppWithPermissionsCheck() }, 300)
            },
            {
                BearPermissionsAlertHelper.neverShowAgainAlert(this@BearARActivity, R.string.permission_camera_denied) {
                    // Clearing the flag makes the next onPostResume start the permission check
                    // again.
                    isCreated = false
                }
            }
        )
    }

    /**
     * Holds the AR state subscription and book loading subscriptions; once onDestroyArView
     * disposes it, RxJava disposes anything added later right away.
     */
    private val mainSubscription = CompositeDisposable()

    /**
     * Assigned in onCreate; every UI method here reads it, so none may run before that.
     */
    internal lateinit var binding: ActivityArBinding

    /**
     * Flag indicating that the app initialisation with the camera permission check was started
     */
    internal var isCreated = false

    /**
     * Handler used to repeat the camera permission check with a delay
     */
    internal val permissionsHandler: Handler by lazy {
        // Runs on the main thread; onDestroy removes all its pending callbacks so a queued retry
        // cannot fire after the activity is gone.
        Handler(Looper.getMainLooper())
    }

    private val initAppHandler: Handler by lazy {
        // Carries the delayed initAR call; onDestroy clears it for the same reason as
        // permissionsHandler.
        Handler(Looper.getMainLooper())
    }

    private val animation: AnimationProvider by lazy {
        // Supplies rotateAnimation, started when the progress indicator switches to determinate
        // mode.
        AnimationProvider(ctx)
    }

    /**
     * Preference-backed: true only until the first onCreate clears it, which decides whether
     * ivSplash stays visible.
     */
    private var isFirstStart by Delegates.preference(BearApplication.appInfo.isAppNeverStartedBefore)

    /**
     * A non-blank stored name makes initScreen open the camera page instead of the configured
     * homepage.
     */
    private var currentBookName: String by Delegates.preference(BearApplication.appInfo.bookName)

    /**
     * Written only after booksProvider has loaded the book in updateBook.
     */
    private var currentBookId: Int by Delegates.preference(BearApplication.appInfo.bookId)

    /** Id of the marker to show */
    internal var markerVId: String = ""

    /** The marker source is used to correctly process the marker */
    private var markerSource = MarkerSource.SCAN

    /** The tracking mode is used to correctly process the marker */
    private var trackingMode = TrackingMode.IMAGE

    /** The [isGLViewAutoResumingEnabled] flag indicates whether Unity GLView will be resumed automatically when needed */
    private var isGLViewAutoResumingEnabled = true

    override val screenName: String = ""

    /** [LinkManager] used for application links processing */
    private val linkManager = LinkManager(ctx)

    /**
     * Creates [BearARActivity]
     */
    companion object {

        /**
         * Sticky flags for transparent navigation bar
         */
        private const val HIDE_NAVIGATION_IMMERSIVE_STICKY_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                // Used only below API R, where initUnityPlayer reapplies these flags on each
                // system UI visibility change.
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        /** Percentage max value for the progress indicator */
        private const val PROGRESS_INDICATOR_MAX_VALUE = 100f

        /** PARCELABLE_KEY_HIDE_MARKER used to transfer the info about [hideMarker] across activities */
        const val PARCELABLE_KEY_HIDE_MARKER = "PARCELABLE_KEY_HIDE_MARKER"

        /** PARCELABLE_KEY_VID used to transfer the info about [markerVId] across activities */
        const val PARCELABLE_KEY_VID = "BearARActivity_PARCELABLE_KEY_VID"

        /**
         * Creates an [Intent] and start the activity
         *
         * @param context the [Context] on which the activity is started
         */
        fun newInstance(context: Context) {
            // CLEAR_TOP plus SINGLE_TOP lets an existing instance at the top receive the intent in
            // onNewIntent, which forwards it to Unity and readIntent, instead of a new activity
            // being created.
            context.startActivity(getIntent(context))
        }

        /**
         * Creates [Intent] which is used by [newInstance]
         */
        private fun getIntent(context: Context): Intent =
            Intent(context, BearARActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * Unity rendering view, absent on emulator builds
     */
    protected var mUnityPlayer: UnityPlayer? = null

    /**
     * Indeterminate mode hides the percent text and stops the rotation; determinate mode shows the
     * text and rotates. PROCESSING and setUiInitState pass true, and the first progress callback
     * passes false.
     */
    internal fun setProgressIndicatorIndeterminate(indeterminate: Boolean) {
        binding.progressIndicator.isIndeterminate = indeterminate
        if (indeterminate) {
            binding.progressIndicatorText.visibility = View.INVISIBLE
            binding.progressIndicator.clearAnimation()
        } else {
            binding.progressIndicatorText.visibility = View.VISIBLE
            binding.progressIndicator.startAnimation(animation.rotateAnimation)
        }
    }

    /**
     * Called when the Unity player is unloaded
     */
    override fun onUnityPlayerUnloaded() {
        // Sends the whole task to the background rather than finishing the activity.
        moveTaskToBack(true)
    }

    /**
     * Called when the Unity player quits
     */
    override fun onUnityPlayerQuitted() {
        // Ends the whole process, so every activity in it goes away, not just this one.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Callback when application has low memory
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    /**
     * Callback when application is trimming memory
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded; lower trim levels go to the base class
        // alone.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer?.lowMemory()
        }
    }

    /**
     * Pass configuration changes to Unity (e.g. screen orientation)
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)

        // Rebuild the pager and keep the current page
        val curitem = mainFragmentsViewPager.currentItem
        // The page index is read before initViewPager and restored afterwards without animation;
        // e.g. on the camera page, the rebuilt pager opens on the camera page again.
        initViewPager()
        mainFragmentsViewPager.setCurrentItem(curitem, false)
    }

    /**
     * Pass Window focus changes to Unity
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    /**
     * Pass ACTION_MULTIPLE key events to Unity before Android
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.action) {
            // Only ACTION_MULTIPLE goes to Unity; the Elvis falls back to Android only when there
            // is no player, so a false result from Unity is returned as is.
            KeyEvent.ACTION_MULTIPLE -> mUnityPlayer?.injectEvent(event) ?: super.dispatchKeyEvent(event)
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Pass KeyUp event to Unity before Android
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        mUnityPlayer?.injectEvent(event) ?: super.onKeyUp(keyCode, event)

    /**
     * Pass KeyDown event to Unity before Android
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back triggers onBackPressed and is still passed on to Unity afterwards, but not to the
        // default handler, which would go back a second time on key up.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            // With no player, true is returned so the default handler never sees the back key.
            return mUnityPlayer?.injectEvent(event) ?: true
        }
        // Same rule as onKeyUp: Unity's answer wins whenever a player exists.
        return mUnityPlayer?.injectEvent(event) ?: super.onKeyDown(keyCode, event)
    }

    /**
     * Pass Touch events to Unity
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean =
        mUnityPlayer?.injectEvent(event) ?: super.onTouchEvent(event)

    /**
     * Pass Generic MotionEvent events to Unity
     */
    override fun onGenericMotionEvent(event: MotionEvent?): Boolean =
        mUnityPlayer?.injectEvent(event) ?: super.onGenericMotionEvent(event)

    /**
     * The order matters: splash and injection come before super.onCreate, the window feature
     * before setContentView, and the Unity player before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // AndroidX requires installSplashScreen to be called before super.onCreate; it runs
            // only on API 31 and above.
            installSplashScreen()
        }
        // Injection must come first, because later code in this method reads the injected bridges.
        arComponent.inject(this)
        super.onCreate(savedInstanceState)
        // requestWindowFeature must be called before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Let subclasses adjust the Unity command line arguments
        val updated = updateUnityCommandLineArguments(intent.getStringExtra("unity"))
        // The adjusted arguments are written back to the intent before the UnityPlayer is created
        // below.
        intent.putExtra("unity", updated)

        // Unity player is not created for emulator builds
        if (!BearApplication.config.isEmulatorBuild) {
            // On emulator builds mUnityPlayer stays null, so every forwarding call falls back to
            // Android's default handling.
            initUnityPlayer()
        }

        binding = ActivityArBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // First launch clears the flag and keeps ivSplash. On later launches on API 31+ ivSplash
        // is hidden and delaySplashScreen runs; on older APIs ivSplash stays visible every time.
        if (isFirstStart) {
            isFirstStart = false
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.ivSplash.visibility = View.GONE
            delaySplashScreen()
        }

        // A marker deep link handled here can reach mainBridge.buildMarker, which is already
        // injected at this point.
        readIntent(intent)

        // Emulator builds get a bridge backed by MockARGOUnitySDK instead of the real engine.
        universalBridge =
            if (!BearApplication.config.isEmulatorBuild) UniversalBridge(mainBridge)
            else UniversalBridge(mainBridge, MockARGOUnitySDK)
        universalActionBridge = UniversalActionsBridge(actionsBridge)

        // Listen for scan results
        arComponent.scanResultHandler.addScanListener(scanResultListener)

        // Clears the browser cache off the main thread so onCreate is not slowed down.
        doAsync { FileUtils.clearBrowserCache() }

        window.showTransparentSystemUI()

        // State changes are mapped to screens: IDLE returns to the pager, PROCESSING shows the
        // progress view, and TRACKING shows the fragment container.
        mainSubscription.add(
            markerParser.arStateHandler.arStateSubject
                .runOnIoObsOnMain()
                .subscribe { change ->
                    when (change.newState) {
                        ArState.IDLE -> {
                            // E.g. PROCESSING→IDLE or TRACKING→IDLE resets the UI and clears
                            // subscriptions, while SCANNING→IDLE leaves the current UI untouched.
                            if (change.oldState != ArState.SCANNING) {
                                setUiInitState()
                                clearSubscriptions()
                            }
                        }
                        ArState.PROCESSING -> {
                            setStatusBarState(StatusBarStates.TRANSPARENT)
                            binding.fragmentsContainer.visibility = View.GONE
                            mainFragmentsViewPager.visibility = View.GONE
                            binding.progress.visibility = View.VISIBLE
                            // The indicator stays indeterminate until onLoadingProgressChanged
                            // reports the first value.
                            setProgressIndicatorIndeterminate(true)
                        }
                        ArState.TRACKING -> {
                            binding.progress.visibility = View.GONE
                            // Resets the bar so the next load starts from 0.
                            binding.progressIndicator.progress = 0
                            // Raises the container above the pager and the GL view.
                            binding.fragmentsContainer.bringToFront()
                            binding.fragmentsContainer.visibility = View.VISIBLE
                            mainFragmentsViewPager.visibility = View.GONE
                        }
                        else -> {}
                    }
                }
        )

        // Cancelling logs the event with the literal "NaN" as one parameter, then clearArView sets
        // the state to IDLE.
        binding.btnStopLoading.setOnClickListener {
            logAnalyticsEvent(
                AnalyticsEvents.MARKER_PROCESSING_CANCELLED.it,
                AnalyticsEvents.MARKER_PROCESSING_CANCELLED.param,
                "NaN",
                AnalyticsEvents.MARKER_PROCESSING_CANCELLED.extParam,
                markerVId
            )
            clearArView()
        }

        binding.progress.fitTopPadding()
    }

    /**
     * Resumes the AR view if auto resuming is enabled
     */
    override fun onStart() {
        super.onStart()
        if (isGLViewAutoResumingEnabled) {
            // The flag is left as the last pause or resume call set it.
            resumeArView(true)
        }
    }

    /**
     * Logs analytics of the visible page and starts the app initialisation once
     */
    override fun onPostResume() {
        super.onPostResume()
        // Analytics are logged only when the pager, not the AR content, is on screen.
        if (mainFragmentsViewPager.visibility == View.VISIBLE) logFragmentsAnalytics()
        // Runs the permission check only once; the never-show-again callback clears isCreated to
        // allow another run.
        if (!isCreated) {
            initAppWithPermissionsCheck()
            isCreated = true
        }
    }

    /**
     * Sends to Unity provided marker [vId] not from scan
     */
    override fun showMarkerNotFromScan(vId: String, source: MarkerSource, mode: TrackingMode, hideMarker: Boolean) {
        updateMarkerInfo(vId, source, mode)
        // The parameter shadows the property, hence the explicit this.
        this.hideMarker.set(hideMarker)
        // Show the camera page when there is no marker to parse
        if (!parseMarkerByRequest()) {
            // Shown when markerVId is blank, e.g. an empty vId passed in.
            mainFragmentsViewPager.setCurrentItem(IMainViewPager.PagePosition.CAMERA.value, false)
        }
    }

    /**
     * Returns false if marker ID is blank, otherwise parses the marker by ID and returns true
     */
    override fun parseMarkerByRequest(): Boolean =
        markerVId.isNotBlank().also {
            // E.g. "" or "  " gives false and nothing is parsed; any other id goes to
            // parseMarkerNotFromScan.
            if (it) {
                parseMarkerNotFromScan()
            }
        }

    /**
     * Needs universalBridge, which exists only after onCreate.
     */
    override fun startListeningArModeStates() =
        universalBridge.startStateListening()

    override fun stopListeningArModeStates() =
        universalBridge.stopStateListening()

    override fun onStop() {
        // Pauses Unity and passes the current flag, so the auto-resume choice is kept for the next
        // onStart.
        pauseArView(isGLViewAutoResumingEnabled)
        // When finishing, listeners and subscriptions are released here already; onDestroy repeats
        // both calls.
        if (isFinishing) {
            onDestroyArView()
        }
        if (isFinishing) {
            clearSubscriptions()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Pending permission retries and the delayed initAR are dropped first, so they cannot run
        // against a destroyed player.
        initAppHandler.removeCallbacksAndMessages(null)
        permissionsHandler.removeCallbacksAndMessages(null)
        mUnityPlayer?.destroy()
        onDestroyArView()
        clearSubscriptions()
        // Both bridges are dispatched after the Unity player is destroyed and the listeners are
        // removed.
        universalBridge.dispatch()
        universalActionBridge.dispatch()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The activity's default back handling runs only when no fragment consumed the press.
        if (!fragmentsFactory.onFragmentBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun clearArView() {
        // Resets the marker to an empty id with SCAN and IMAGE, so parseMarkerByRequest returns
        // false until new marker info arrives.
        markerParser.arStateHandler.arState = ArState.IDLE
        updateMarkerInfo("", MarkerSource.SCAN, TrackingMode.IMAGE)
    }

    /**
     * Check permission of using camera
     */
    internal fun initAppWithPermissionsCheck() {
        // The block passed here schedules initAR 1000 ms later on initAppHandler.
        cameraPermissionsDispatcher.executeWithCheck(this) {
            initAppHandler.just({ initAR() }, 1000)
        }
    }

    /**
     * Creates the [UnityPlayer] and registers the device
     */
    private fun initUnityPlayer() {
        // The activity is both the player's context and its lifecycle listener.
        val player = UnityPlayer(this, this)
        // The registration result is kept in the base class subscription so it can be disposed
        // with the others.
        subscription.add(
            AuxiliaryArManager.registerDevice(player.context, BearApplication.get().deviceInfo.deviceId.toString())
        )

        AuxiliaryArManager.setLogType(BearApplication.get().unityLogType)

        // Hide navigation bar after exiting immersive mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API R, whenever the navigation bar reappears (e.g. after a swipe), the
            // immersive sticky flags are reapplied.
            player.setOnSystemUiVisibilityChangeListener {
                player.systemUiVisibility = HIDE_NAVIGATION_IMMERSIVE_STICKY_FLAGS
            }
        }
        // The field is set only after registration and listener setup are done.
        mUnityPlayer = player
    }

    internal fun initAR() {
        // Removing old children lets initAR run again, e.g. after a permission retry, without
        // adding the same player view twice; Android throws when a view that already has a parent
        // is added.
        if (binding.rlGLViewContainer.childCount > 0) {
            binding.rlGLViewContainer.removeAllViews()
        }
        mUnityPlayer?.let {
            binding.rlGLViewContainer.addView(it)
        }
        arComponent.bglConfig.init()
        mUnityPlayer?.requestFocus()
        binding.rlGLViewContainer.visibility = View.VISIBLE
        // Completes the initialisation chain: permission check, 1000 ms delay, initAR, then the
        // splash timer.
        showSplash(BearApplication.config)
    }

    private fun showSplash(config: ApplicationConfig) {
        // E.g. with splashFadeDelay 500, onArViewInitialized runs on the main thread about 500 ms
        // after initAR, so roughly 1500 ms after the permission check succeeds.
        Single.timer(config.splashFadeDelay, TimeUnit.MILLISECONDS)
            .runOnIoObsOnMain()
            .subscribeSilently {
                scanResultListener.onArViewInitialized()
            }
            .justAdd(subscription)
    }

    /**
     * Performing actions after initialization AR
     */
    internal fun initScreen() {
        binding.vpMain.bringToFront()
        initViewPager()
        when {
            // E.g. a stored book name "X" opens the camera page; a blank name opens the configured
            // homepage.
            currentBookName.isNotBlank() -> mainFragmentsViewPager.setCurrentItem(Homepage.CAMERA.page, false)
            else -> mainFragmentsViewPager.setCurrentItem(BearApplication.config.homepage.page, false)
        }
        // Reads the shared BearArStateHandler state; if a marker is already processing or
        // tracking, the pager stays hidden.
        mainFragmentsViewPager.setVisibility(
            if (BearArStateHandler.arState == ArState.IDLE) View.VISIBLE else View.GONE
        )
        // Drops the splash drawable before hiding the view.
        binding.ivSplash.setBackgroundResource(0)
        binding.ivSplash.visibility = View.INVISIBLE
        window.setStatusBarAppearance(StatusBarStates.TRANSPARENT)
    }

    /**
     * If [autoResumingEnabled] is true then [resumeArView] will be called in [onStart]
     */
    override fun pauseArView(autoResumingEnabled: Boolean) {
        // Stores the flag that onStart reads to decide whether to resume.
        mUnityPlayer?.pause()
        isGLViewAutoResumingEnabled = autoResumingEnabled
    }

    /**
     * Resumes Unity and stores whether it will be resumed in [onStart] again
     */
    override fun resumeArView(autoResumingEnabled: Boolean) {
        mUnityPlayer?.resume()
        isGLViewAutoResumingEnabled = autoResumingEnabled
    }

    /** Used the [scanResultListener] to remove ScanResultListener callbacks */
    private val scanResultListener by lazy {
        // The lazy gives one instance, so removeScanListener in onDestroyArView removes the same
        // object that onCreate added.
        object : IBearScanResultListener {
            override fun onArViewInitialized() {
                // Hide splash
                initScreen()
                // Set after initScreen, so the pager is ready before the flags report the content
                // as shown.
                isArViewInitialized = true
                isContentReadyToShow = true
                updateStatusBar()
                // Checking for App Updates
                checkForAppUpdates()
            }

            override fun onLoadingProgressChanged(progress: Float) {
                // The first progress value switches the indicator from indeterminate to the
                // rotating percent display.
                if (binding.progressIndicator.isIndeterminate) setProgressIndicatorIndeterminate(false)
                // Progress is a fraction; e.g. 0.457 × 100 = 45.7, toInt truncates it to 45, and
                // the text reads "45%".
                val progressToInt = (progress * PROGRESS_INDICATOR_MAX_VALUE).toInt()
                binding.progressIndicator.progress = progressToInt
                binding.progressIndicatorText.text = "$progressToInt%"
            }

            override fun onEngineError(type: EngineErrorType) {
                // Every handled error is logged with the current markerVId; three show a dialog
                // whose action clears the AR view, NOT_ENOUGH_MEMORY is only logged, and
                // VIDEO_RECORDING_FAILED cancels the recording instead.
                when(type) {
                    EngineErrorType.UNSUPPORTED_ASSET -> {
                        logAnalyticsEvent(
                            NonFatalErrors.UNSUPPORTED_ASSET_TYPE.it,
                            NonFatalErrors.UNSUPPORTED_ASSET_TYPE.param,
                            markerVId
                        )
                        showDialogAlert(
                            R.string.engine_error_unsupported_asset_type_title,
                            R.string.engine_error_unsupported_asset_type_message
                        ) {
                            clearArView()
                        }
                    }
                    EngineErrorType.PROCESSING_TIMEOUT -> {
                        logAnalyticsEvent(
                            NonFatalErrors.PROCESSING_TIMEOUT.it,
                            NonFatalErrors.PROCESSING_TIMEOUT.param,
                            markerVId
                        )
                        showDialogAlert(
                            R.string.engine_error_processing_timeout_title,
                            R.string.engine_error_processing_timeout_message
                        ) {
                            clearArView()
                        }
                    }
                    EngineErrorType.NOT_ENOUGH_MEMORY -> {
                        logAnalyticsEvent(
                            NonFatalErrors.NOT_ENOUGH_MEMORY.it,
                            NonFatalErrors.NOT_ENOUGH_MEMORY.param,
                            markerVId
                        )
                    }
                    EngineErrorType.VIDEO_RECORDING_FAILED -> {
                        logAnalyticsEvent(
                            NonFatalErrors.VIDEO_RECORDING_FAILED.it,
                            NonFatalErrors.VIDEO_RECORDING_FAILED.param,
                            markerVId
                        )
                        showDialogAlert(
                            R.string.engine_error_video_recording_failed_title,
                            R.string.engine_error_video_recording_failed_message
                        ) {
                            // Only the recording is cancelled; the marker stays loaded.
                            VideoRecordingArManager.cancelVideoRecording()
                        }
                    }
                    EngineErrorType.INTERACTIONS_ENGINE_PARSING_FAILED -> {
                        logAnalyticsEvent(
                            NonFatalErrors.INTERACTIONS_ENGINE_PARSING_FAILED.it,
                            NonFatalErrors.INTERACTIONS_ENGINE_PARSING_FAILED.param,
                            markerVId
                        )
                        showDialogAlert(
                            R.string.engine_error_interactions_engine_failed_title,
                            R.string.engine_error_interactions_engine_failed_message
                        ) {
                            clearArView()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Used on [onStop] and [onDestroy] to unregister listeners that were subscribed on init
     */
    private fun onDestroyArView() {
        // Removes this listener explicitly, then clears any others still registered on the
        // handler.
        arComponent.scanResultHandler.removeScanListener(scanResultListener)
        arComponent.scanResultHandler.clearListeners()
        // After this, the AR state subscription is gone and later additions to mainSubscription
        // are disposed at once.
        mainSubscription.dispose()
        BearApplication.get().clearArComponent()
    }

    /**
     * Used to update current [markerVId], [markerSource] and [trackingMode]
     */
    override fun updateMarkerInfo(markerVId: String, markerSource: MarkerSource, trackingMode: TrackingMode) {
        // The parameters shadow the properties, so the qualified this is needed to write the
        // fields.
        this@BearARActivity.markerVId = markerVId
        this@BearARActivity.markerSource = markerSource
        this@BearARActivity.trackingMode = trackingMode
    }

    /**
     * Used on new player open request. The engine asks from its own thread, so it runs on the UI thread
     */
    override fun openPlayer(url: String, timeStamp: Long) = runOnUiThread {
        // Posted to the UI thread because fragment transactions must run there.
        fragmentsFactory.showPlayerFragment(url, timeStamp)

        recordScreenView(ScreenNames.VIDEO_PLAYER.description, "PlayerFragment")
    }

    /**
     * Used to move back to initial ui state when ar state is idle
     */
    private fun setUiInitState() {
        // Empties the back stack so no AR fragments remain over the pager.
        fragmentsFactory.sfm.clearBackStack()
        binding.progress.visibility = View.GONE
        binding.progressIndicator.progress = 0
        setProgressIndicatorIndeterminate(true)
        binding.fragmentsContainer.visibility = View.GONE
        mainFragmentsViewPager.visibility = View.VISIBLE
        logFragmentsAnalytics()
        updateStatusBar()
    }

    /**
     * Used to send [markerVId] to [mainBridge] to build the marker if the source and tracking mode allow it
     */
    private fun parseMarkerNotFromScan() {
        // E.g. DEEPLINK with SURFACE builds a SURFACE marker, DEEPLINK with IMAGE_FIXED builds
        // IMAGE_FIXED, and any SCAN source or IMAGE mode is reported without a build. readIntent
        // defaults to SCAN/IMAGE, so a vId extra without source and mode extras ends up here.
        when {
            markerSource == MarkerSource.SCAN || trackingMode == TrackingMode.IMAGE -> {
                IllegalArgumentException()
                    .reportToBearDeveloper("${javaClass.simpleName} unexpected marker source or trackingMode")
            }
            trackingMode == TrackingMode.SURFACE -> buildMarker(TrackingMode.SURFACE)
            else -> buildMarker(TrackingMode.IMAGE_FIXED)
        }
    }

    /**
     * Builds a surface or flat image marker if the network is available
     */
    private fun buildMarker(trackingMode: TrackingMode) {
        // Nothing is sent when isNetworkAvailableWithAlert returns false.
        if (isNetworkAvailableWithAlert()) mainBridge.buildMarker(markerVId, markerSource, trackingMode)
    }

    /**
     * Passes touch events to the fragments before default processing
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Fragments see every touch first; their result is ignored and normal dispatch always
        // follows.
        fragmentsFactory.onFragmentTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Pass new intent to Unity
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unity gets the new intent before readIntent changes its extras.
        mUnityPlayer?.newIntent(intent)
        readIntent(intent)
    }

    /**
     * Read from [intent] provided [markerVId] or links and use them on init
     */
    override fun readIntent(intent: Intent?) {
        // A null intent skips both marker extras and link handling.
        if (intent == null) {
            return
        }

        intent.extras?.let { bundle ->
            val tmpMarkerVId = bundle.getString(PARCELABLE_KEY_VID).orEmpty()
            // Extras hold enum ordinals; -1 means absent and falls back to SCAN, and an index
            // outside values() throws ArrayIndexOutOfBoundsException.
            val tmpMarkerSourceId = intent.getIntExtra(MarkerSource::class.java.name, -1)
            val tmpMarkerSource = if (tmpMarkerSourceId == -1) MarkerSource.SCAN else MarkerSource.values()[tmpMarkerSourceId]
            val tmpTrackingModeId = intent.getIntExtra(TrackingMode::class.java.name, -1)
            // A missing mode stays null here and becomes IMAGE when stored below.
            val tmpTrackingMode = if (tmpTrackingModeId == -1) null else TrackingMode.values()[tmpTrackingModeId]
            // Updating markerVId and markerSource for possible later usage
            updateMarkerInfo(
                tmpMarkerVId,
                tmpMarkerSource,
                tmpTrackingMode ?: TrackingMode.IMAGE
            )

            // Updating hideMarker observable
            this@BearARActivity.hideMarker.set(bundle.getBoolean(PARCELABLE_KEY_HIDE_MARKER))
        }

        // Clear existing parcelable data
        intent.removeExtra(PARCELABLE_KEY_VID)

        // Find app links & handle them
        checkIntentForApplicationLink(intent)
    }

    /**
     * Check if [intent] contains link data, if yes - try to handle it
     */
    private fun checkIntentForApplicationLink(intent: Intent) {
        // Intents without data skip link handling.
        val link = intent.data ?: return
        linkManager.handle(link)
            .onSuccess { result ->
                when (result) {
                    is ShowCameraResult -> {
                        // A camera link with a book id switches the book; without one, it just
                        // resets to the scan screen.
                        if (result.bookId != null)
                            updateBook(result.bookId, result.bookName)
                        else
                            showScanAndClean()
                    }
                    is ShowMarkerResult -> showMarkerNotFromScan(
                        vId = result.targetId,
                        source = MarkerSource.DEEPLINK,
                        mode = if (result.enableArMode) TrackingMode.SURFACE else TrackingMode.IMAGE_FIXED,
                        hideMarker = result.hideMarker
                    )
                    else -> Timber.e("Unknown deeplink type - $result. Skipping")
                }
            }
            .onFailure {
                Timber.d(it)
                showMessage(getString(R.string.link_manager_generic_error_title) + ". " + it.message)
            }
    }

    /**
     * A non-empty name from the link is applied immediately; the book id is stored only after the
     * book loads, and an empty name is filled from the loaded book.
     */
    private fun updateBook(bookId: Int, bookName: String) {
        if (bookName.isNotEmpty()) setBookName(bookName)
        mainSubscription.add(
            booksProvider.get(bookId)
                .runOnIoObsOnMain()
                .subscribe(
                    { book ->
                        BearArStateHandler.setBookId(bookId)
                        // Written only on success, so a failed load leaves the previous book id in
                        // place.
                        currentBookId = bookId
                        showScanAndClean()
                        // If there is no book name at deeplink - update book name too
                        if (bookName.isEmpty()) setBookName(book.name)
                    },
                    { e ->
                        showMessage(R.string.restricted_scanning_error)
                        // On failure the user sees the restricted-scanning message and the stored
                        // book is left unchanged.
                        e.reportToDeveloper(javaClass.toString())
                    }
                )
        )
    }

    /**
     * Show camera and zero state
     */
    internal fun showScanAndClean() {
        // The marker state is reset before the scan fragment appears, so no old marker is rebuilt.
        clearArView()
        fragmentsFactory.showScanFragment()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result goes to both the camera dispatcher and the marker parser's geo dispatcher,
        // along with the request code that tells them apart.
        cameraPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
        markerParser.geoPermissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The default returns the argument unchanged, including null.
     */
    protected open fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }

}
