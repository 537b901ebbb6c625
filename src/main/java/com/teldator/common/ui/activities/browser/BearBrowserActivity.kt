/*
 * Shows one web page inside a WebView, with toolbar back, forward, refresh and fullscreen actions,
 * and sends PDFs through an embedded online viewer. Link clicks go through overrideUrlLoading,
 * which opens some links in outside apps and records the address in currentUrl so a refresh
 * reloads that page rather than the starting one. Fullscreen is toggled by a double tap or the
 * menu and is left through the floating button. A photo taken by takePhoto is kept in
 * tempPhotoFile until onActivityResult passes its Uri to the chrome client's pending
 * valueCallback. The web clients and the scroll actor are lazy and read binding, so nothing may
 * touch them before onCreate assigns binding.
 */
package com.teldator.common.ui.activities.browser

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.jalvazo.common.internal.utils.extensions.permissions.DefaultPermissionDispatcherImpl
import com.teldator.common.R
import com.teldator.common.databinding.ActivityBrowserBinding
import com.teldator.common.ui.activities.abs.SubscriberBearActivity
import com.teldator.common.ui.view.elements.OnScrollChangedActor
import com.teldator.common.ui.viewmodels.browser.BrowserViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.browse
import com.teldator.common.utils.extensions.callTo
import com.teldator.common.utils.extensions.getAppBarSize
import com.teldator.common.utils.extensions.getTextView
import com.teldator.common.utils.extensions.initWithDarkTheme
import com.teldator.common.utils.extensions.isExclusion
import com.teldator.common.utils.extensions.loadCustomErrorPage
import com.teldator.common.utils.extensions.mailTo
import com.teldator.common.utils.extensions.reportToBearDeveloper
import com.teldator.common.utils.extensions.takePicture
import com.teldator.common.utils.file.FileUtils
import com.google.android.material.snackbar.Snackbar
import java.io.File

class BearBrowserActivity : SubscriberBearActivity() {
  companion object {
    /**
     * onActivityResult matches this code to send a camera result back to the page.
     */
    private const val REQUEST_IMAGEFROMCAMERA = 999
    private const val REQUEST_IMAGEFROMGALLERY = 998

    const val URL_PARAM = "url_param"
    const val showTOS = "isTOS"
    const val GOOGLE_DRIVE_VIEWER =
      "https://drive.google.com/viewerng/viewer?embedded=true&url="

    /** The viewer's address for a PDF, whose own address is encoded as the query value it is. */
    fun pdfViewerUrl(pdfUrl: String) = GOOGLE_DRIVE_VIEWER + Uri.encode(pdfUrl)

    /** The PDF's own address, read back from the viewer's. */
    fun pdfUrlFromViewer(viewerUrl: String): String =
      Uri.decode(viewerUrl.removePrefix(GOOGLE_DRIVE_VIEWER))

    /**
     * Starts the activity directly and returns nothing useful; isTos changes only the reported
     * screen name.
     */
    fun newInstance(context: Context, url: String, isTos: Boolean = false) =
      context.startActivity(
        Intent(context, BearBrowserActivity::class.java).apply {
          // The cast only picks the CharSequence overload, and the object is still a String, so
          // getStringExtra in startingUrl can read it back.
          putExtra(URL_PARAM, url as CharSequence)
          putExtra(showTOS, isTos)
        }
      )
  }

  /**
   * Read on first use, after the intent's extras are available.
   */
  override val screenName: String by lazy {
    (if (isToS) ScreenNames.TOS else ScreenNames.IN_APP_BROWSER).description
  }

  internal lateinit var binding: ActivityBrowserBinding
  internal val viewModel: BrowserViewModel by lazy { BrowserViewModel(subscription, view = this) }

  private var isFullScreenMode = false
  private var tempPhotoFile: File? = null
  /**
   * A missing extra becomes an empty string, which loadUrl treats as blank: it shows the error
   * page and reports the address.
   */
  private val startingUrl by lazy { intent.getStringExtra(URL_PARAM).orEmpty() }
  private val isToS: Boolean by lazy { intent.getBooleanExtra(showTOS, false) }

  /**
   * Its callback ties the chrome client's fullscreen state to switchFullScreenMode.
   */
  private val webChromeClient by lazy {
    BrowserWebChromeClient(
      this, viewModel, binding.contentWebview.fullscreenContainer,
      listOf(binding.webView, binding.toolbar, binding.fab),
      onFullscreenActiveCallback = { isActive -> switchFullScreenMode(isActive) }
    )
  }
  /**
   * The function reference lets the client hand every navigation to overrideUrlLoading.
   */
  private val webViewClient by lazy {
    BrowserWebViewClient(
      this, viewModel,
      ::overrideUrlLoading,
      com.jalvazo.common.R.color.colorLightBackground
    )
  }

  /**
   * Only attached while fullscreen is on; its lambdas show or hide the exit button, and its third
   * argument is five app bar heights.
   */
  private val fabHider: OnScrollChangedActor by lazy {
    OnScrollChangedActor(
      { binding.fab.show() },
      { binding.fab.hide() },
      getAppBarSize() * 5
    )
  }

  /**
   * If the camera and storage permissions are granted it runs takePhoto, otherwise it shows an
   * error; onRequestPermissionsResult sends it the results.
   */
  private val imageCapturePermissionsDispatcher by lazy {
    DefaultPermissionDispatcherImpl(
      arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
      resources.getInteger(com.jalvazo.common.R.integer.requestCode_capture_photo),
      { this.takePhoto() },
      { showMessage(R.string.error_unknown_server_error) }
    )
  }

  /**
   * Stays empty until a link is followed, so the first loadUrl falls through to startingUrl.
   */
  private var currentUrl: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBrowserBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.setViewModel(viewModel)

    initToolbar()
    binding.fab.setOnClickListener { switchFullScreenMode(false) }
    val detector =
      GestureDetector(
        this,
        object : GestureDetector.SimpleOnGestureListener() {
          // Returning true consumes the double tap, so the WebView does not also act on it.
          override fun onDoubleTap(e: MotionEvent) =
            true.also { switchFullScreenMode(!isFullScreenMode) }
        }
      )
    // Events the detector does not consume fall through to the WebView's own handling.
    binding.webView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    binding.webView.initWithDarkTheme(webViewClient, webChromeClient)
    // Closes the screen when the view model signals PDF preparation and the starting address is a
    // PDF.
    subscription.add(viewModel.preparingPdfSubject.subscribe {
      if (startingUrl.endsWith(".pdf", ignoreCase = true)) viewModel.closeView()
    })
    loadUrl()

    binding.coordinator.fitFullscreenPadding()
  }

  override fun onCreateOptionsMenu(menu: Menu) =
    menuInflater.inflate(R.menu.toolbar_browser, menu).let { super.onCreateOptionsMenu(menu) }

  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    with(menu.findItem(R.id.forward)) {
      isEnabled = binding.webView.canGoForward()
      // Dims a disabled arrow to 64 of 255 instead of hiding it.
      icon?.alpha = if (isEnabled) 255 else 64
    }
    with(menu.findItem(R.id.back)) {
      isEnabled = binding.webView.canGoBack()
      icon?.alpha = if (isEnabled) 255 else 64
    }
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> finish()
      R.id.fullscreen -> switchFullScreenMode(true)
      R.id.refresh -> loadUrl()
      R.id.back -> binding.webView.goBack()
      R.id.forward -> binding.webView.goForward()
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  override fun onBackPressed() {
    // Steps back through page history before leaving the screen.
    if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
  }

  override fun onStop() {
    // Paired with onResume in onStart, so a stopped screen does no page work.
    binding.webView.onPause()
    binding.webView.stopLoading()

    super.onStop()
  }

  override fun onStart() {
    super.onStart()
    binding.webView.onResume()
  }

  override fun onDestroy() {
    // Released before super so the WebView is freed while the activity still exists.
    binding.webView.destroy()
    super.onDestroy()
  }

  override fun showAlert(message: String) {
    val snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG)
    applySupportBottomCutout(snackbar.getTextView())
    snackbar.show()
  }

  // region [presentToolbar_block]
  private fun initToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
      setHomeAsUpIndicator(R.drawable.ic_close_toolbar)
    }
  }
  // endregion [presentToolbar_block]

  // region [WebView_block]
  private fun switchFullScreenMode(enabled: Boolean) {
    isFullScreenMode = enabled
    // Turning nested scrolling off keeps page scrolls from expanding the collapsed app bar again.
    binding.webView.isNestedScrollingEnabled = !enabled

    binding.appbar.setExpanded(!enabled, true)
    if (enabled) binding.fab.show() else binding.fab.hide()

    if (enabled) {
      // When fullscreen ends the listener is removed, so scrolling no longer shows or hides the
      // button.
      binding.webView.setOnScrollChangedListener(fabHider)
    } else {
      binding.webView.setOnScrollChangedListener(null)
    }
  }

  internal fun showGeoAlert(
    origin: String,
    callback: GeolocationPermissions.Callback
  ) {
    // Allowing passes retain true so the grant is remembered for the origin; denying is not
    // remembered.
    showDialogAlert(
      R.string.webview_permission_location_title,
      R.string.webview_permission_location_message,
      { callback.invoke(origin, true, true) },
      { callback.invoke(origin, false, false) }
    )
  }

  /**
   * Always returns true, so the WebView never navigates by itself: every load goes through the
   * branches below. Order matters: PDFs are rewritten even when offline, excluded links open
   * externally even when offline, and mailto and tel links show the no-network alert when offline.
   * currentUrl is set before the check, so an address opened externally is still what refresh
   * reloads.
   */
  internal fun overrideUrlLoading(view: WebView, url: String): Boolean {
    this.currentUrl = url
    when {
      url.endsWith(".pdf", true) -> view.loadUrl(pdfViewerUrl(url))
      view.isExclusion(url) -> this.browse(url)
      !NetworkStatusHandler.isNetworkAvailable() ->
        showAlert(this.getString(R.string.all_error_no_network))
      url.startsWith("mailto:") -> this.mailTo(url)
      url.startsWith("tel:") -> this.callTo(url)
      else -> view.loadUrl(url)
    }
    return true
  }

  internal fun takePhoto() {
    imageCapturePermissionsDispatcher.executeWithCheck(this) {
      // A null file means the image file could not be created, so no camera is started.
      val photoFile = FileUtils.createImageFile()

      if (photoFile != null) {
        tempPhotoFile = photoFile
        this.takePicture(photoFile, REQUEST_IMAGEFROMCAMERA)
      } else {
        showMessage(R.string.error_unknown_server_error)
      }
    }
  }
  // endregion [WebView_block]

  // Private region
  // region [WebView_block]
  private fun loadUrl() {
    // Priority: offline error page, then the last followed link, then a blank start address (error
    // page and report), then the start PDF through the viewer, then the plain start address.
    when {
      !NetworkStatusHandler.isNetworkAvailable() ->
        binding.webView
          .loadCustomErrorPage(R.string.all_error_no_network, R.color.colorLightBackground)
      currentUrl.isNotBlank() -> binding.webView.loadUrl(
        if (currentUrl.endsWith(".pdf", true)) pdfViewerUrl(currentUrl)
        else currentUrl
      )
      startingUrl.isBlank() -> {
        binding.webView
          .loadCustomErrorPage(R.string.webview_loading_failed, R.color.colorLightBackground)
        IllegalArgumentException("Starting url is wrong $startingUrl")
          .reportToBearDeveloper(Unit.javaClass.toString())
      }
      startingUrl.endsWith(".pdf", true) ->
        binding.webView.loadUrl(pdfViewerUrl(startingUrl))
      else -> binding.webView.loadUrl(startingUrl)
    }
  }
  // endregion [WebView_block]

  // OVERRIDE region
  // region [onActivityResult_block]
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    if (requestCode == REQUEST_IMAGEFROMCAMERA) {
      val photoFile = this.tempPhotoFile
      // Sends null when the photo was cancelled or no file exists, so the page's file request
      // still gets an answer.
      webChromeClient.valueCallback?.onReceiveValue(
        if (resultCode == Activity.RESULT_OK && photoFile != null) arrayOf(Uri.fromFile(photoFile))
        else null
      )
      // Cleared so a later result cannot answer the same request twice.
      webChromeClient.valueCallback = null
    }
    super.onActivityResult(requestCode, resultCode, intent)
  }
  // endregion [onActivityResult_block]

  // region [permissions_block]
  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Lets the dispatcher match its request code and run the grant or deny action.
    imageCapturePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
  }
  // endregion [permissions_block]
}
