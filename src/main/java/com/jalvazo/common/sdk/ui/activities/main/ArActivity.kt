/*
 * Hosts a Unity player as the whole content view of an AR screen and connects it to the SDK's scan
 * handler and bridges. onCreate builds the player, then creates the lazily built component and the
 * two bridges, then starts the camera permission check, whose success path initialises the AR
 * view. Input, configuration, memory and focus events are forwarded to the player. Pausing and
 * resuming the player and the bridge's state listening happens in onStart/onStop when resizable
 * windows are allowed, and in onResume/onPause otherwise. Teardown stops scanning, disposes
 * subscriptions, destroys the player and dispatches both bridges.
 */
package com.jalvazo.common.sdk.ui.activities.main

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.jalvazo.common.R
import com.jalvazo.common.internal.bridge.UniversalActionsBridge
import com.jalvazo.common.internal.bridge.UniversalBridge
import com.jalvazo.common.internal.scanning.ArScanHandler
import com.jalvazo.common.internal.ui.fragments.player.PlayerFragment
import com.jalvazo.common.internal.utils.extensions.just
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.jalvazo.common.internal.utils.permissions.PermissionAlertHelper
import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.jalvazo.common.sdk.BearSdk
import com.jalvazo.common.sdk.IBearHandler
import com.jalvazo.common.sdk.armanager.AuxiliaryArManager
import com.jalvazo.common.sdk.listeners.scan.ArState
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.MultiWindowSupport
import com.unity3d.player.UnityPlayer
import io.reactivex.disposables.CompositeDisposable

abstract class ArActivity : AppCompatActivity(), IArActivity, IUnityPlayerLifecycleEvents {
    final override val bearHandler: IBearHandler = ArScanHandler
    private lateinit var universalBridge: UniversalBridge
    private lateinit var universalActionBridge: UniversalActionsBridge
    /**
     * These defaults are passed to the component when it is first accessed, and subclasses can
     * override them.
     */
    override val scanLineColor: Int = -1
    override val scanTimeout: Int = 0
    internal var isInitArViewCalled = false
    private val bridgeSubscription: CompositeDisposable = CompositeDisposable()
    private var mUnityPlayer: UnityPlayer? = null
    /**
     * Lazy, so it is built on first use in onCreate after construction, by which time a subclass's
     * overrides of scanTimeout and scanLineColor are already in place.
     */
    private val daggerComponent by lazy {
        BearSdk.getInstance(this).provideArComponent(this, scanTimeout, scanLineColor) }
    private val permissionsHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * The first callback shows a rationale alert for the pending request. The second re-runs
     * initAppWithPermissionsCheck through the main-looper handler's just helper with 300L. The
     * third shows the never-show-again alert, whose completion resets isInitArViewCalled.
     */
    private val cameraPermissionsDispatcher by lazy {
        DefaultPermissionDispatcherImpl(
                arrayOf(Manifest.permission.CAMERA),
                resources.getInteger(R.integer.requestCode_camera),
                { request -> PermissionAlertHelper.rationaleAlert(this, R.string.permission_camera_rationale, request) },
                { permissionsHandler.just({ initAppWithPermissionsCheck() }, 300L) },
                {
                    PermissionAlertHelper.neverShowAgainAlert(this, R.string.permission_camera_denied) {
                        isInitArViewCalled = false
                    }
                }
        )
    }

    /**
     * Acts only when the scan handler is IDLE: it clears the AR view, then asks the main bridge to
     * build the marker with a HISTORY source and fixed image tracking. In any other state the
     * request is dropped.
     */
    private fun buildMarker(markerVId: String) {
        bearHandler.run {
            when (currentArState) {
                ArState.IDLE -> {
                    cleanArView()
                    daggerComponent.mainBridge.buildMarker(markerVId, MarkerSource.HISTORY, TrackingMode.IMAGE_FIXED)
                }
                else -> {
                }
            }
        }
    }

    /**
     * initArView runs only once the dispatcher's check passes; otherwise the dispatcher's
     * callbacks above take over.
     */
    internal fun initAppWithPermissionsCheck() {
        cameraPermissionsDispatcher.executeWithCheck(this) { initArView() }
    }

    /**
     * Initialises the component's configuration and gives the player focus so it receives input.
     */
    private fun initArView() {
        daggerComponent.bglConfig.init()
        mUnityPlayer?.requestFocus()
    }

    /**
     * Only ACTION_MULTIPLE events go straight to the player, which returns false when there is
     * none. All other events take the normal path, which reaches onKeyDown and onKeyUp.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.getAction() == KeyEvent.ACTION_MULTIPLE) mUnityPlayer
                ?.injectEvent(event) ?: false
        else super.dispatchKeyEvent(event)
    }

    /**
     * The player is destroyed here and again in onDestroy.
     */
    override fun finish() {
        mUnityPlayer?.destroy()
        super.finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unity extra is rewritten before the player is constructed, so the player is created
        // with the adjusted arguments already in the intent.
        val cmdLine = updateUnityCommandLineArguments(intent.getStringExtra("unity"))
        intent.putExtra("unity", cmdLine)
        val player = UnityPlayer(this, this)
        // The registration's disposable is kept so teardown can dispose it along with the rest.
        bridgeSubscription.add(AuxiliaryArManager.registerDevice(player.context))
        mUnityPlayer = player
        setContentView(player)
        mUnityPlayer?.requestFocus()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // First access of daggerComponent. Both bridges must exist before onStart, pauseArView or
        // resumeArView touch universalBridge.
        universalBridge = UniversalBridge(daggerComponent.mainBridge)
        universalActionBridge = UniversalActionsBridge(daggerComponent.actionsBridge)
        initAppWithPermissionsCheck()
        inflateContentView()
    }

    override fun onDestroy() {
        mUnityPlayer?.destroy()
        bearHandler.stopScan()
        bridgeSubscription.dispose()
        universalBridge.dispatch()
        universalActionBridge.dispatch()
        super.onDestroy()
    }

    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The Back key triggers onBackPressed, and the event is still forwarded to the player
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return mUnityPlayer?.injectEvent(event) ?: false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: false
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        mUnityPlayer?.newIntent(intent)
    }

    override fun onPause() {
        pauseArView()
        // Scanning stops on every pause, not only when the activity is finishing.
        bearHandler.stopScan()
        super.onPause()
    }

    /**
     * Every result is passed, with its request code, to both the camera dispatcher and the marker
     * parser's geo dispatcher.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
        daggerComponent.markerParser.geoPermissionDispatcher
                .onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        resumeArView()
    }

    override fun onStart() {
        super.onStart()
        // With resizable windows the player runs from onStart to onStop, and pauseArView and
        // resumeArView return early, so only one pair of callbacks drives it.
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer?.resume()
            universalBridge.startStateListening()
        }
    }

    override fun onStop() {
        // When finishing, scanning stops and subscriptions are disposed here, before onDestroy
        // repeats both; disposing a CompositeDisposable a second time has no further effect.
        if (isFinishing) {
            bearHandler.stopScan()
            bridgeSubscription.dispose()
        }
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            mUnityPlayer?.pause()
            universalBridge.stopStateListening()
        }
        super.onStop()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: false
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the critical running level is reported to the player as low memory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onUnityPlayerQuitted() {
        // Quitting Unity ends the whole app process, not just this activity.
        Process.killProcess(Process.myPid())
    }

    override fun onUnityPlayerUnloaded() {
        // Unloading keeps the activity alive and sends its task to the back.
        moveTaskToBack(true)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
        if (hasFocus) {
            // Immersive full screen: hide the system bars
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.let {
                    // Bars reappear briefly on a swipe and then hide again.
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    it.hide(WindowInsets.Type.systemBars())
                }
            } else {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    /**
     * runOnUiThread lets callers on any thread open the player. Adding the transaction to the back
     * stack lets Back pop the fragment.
     */
    override fun openPlayer(url: String, timeStamp: Long) = runOnUiThread {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, PlayerFragment.newInstance(url, timeStamp))
                .addToBackStack(null).commit()
    }

    /**
     * Returns early when resizable windows are allowed, because onStop handles pausing in that
     * mode.
     */
    final override fun pauseArView() {
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            return
        }
        mUnityPlayer?.pause()
        universalBridge.stopStateListening()
    }

    /**
     * Mirror of pauseArView: in resizable mode onStart does the resuming instead.
     */
    final override fun resumeArView() {
        if (MultiWindowSupport.getAllowResizableWindow(this)) {
            return
        }
        mUnityPlayer?.resume()
        universalBridge.startStateListening()
    }

    final override fun showArSceneWithoutTracking(markerVId: String) {
        buildMarker(markerVId)
    }

    /**
     * Hook for subclasses to change the unity intent extra before the player is built. The default
     * returns the value unchanged, including null.
     */
    protected open fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }
}
