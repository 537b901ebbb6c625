/*
 * Shows a PDF whose Uri arrives as an intent extra, launched through newInstance. onCreate sets up
 * the toolbar, then passes the Uri to the PDFView loader, or finishes the activity when the extra
 * is missing. The viewer reports page changes back to this activity through OnPageChangeListener,
 * and onPageChanged writes a page counter into the title text. A load error deletes the file
 * behind the Uri and shows an empty-content message instead.
 */
package com.teldator.common.ui.activities.browser

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.teldator.common.R
import com.teldator.common.ui.activities.abs.BearActivity
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.teldator.common.utils.extensions.getAttributeColor
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File
import java.net.URI
import org.jetbrains.anko.startActivity

/**
 * Activity that displays a PDF file from a given URI.
 *
 * Extends @link(BearActivity).
 */
class PdfViewerActivity : BearActivity(), OnPageChangeListener {

  companion object {
    const val URL_PARAM = "url_param"

    /**
     * Passes the Uri under URL_PARAM, the same key that startingUrl reads back.
     */
    fun newInstance(context: Context, uri: Uri) {
      context.startActivity<PdfViewerActivity>(URL_PARAM to uri)
    }
  }

  override val screenName = ScreenNames.PDF_VIEWER.description
  /**
   * This is null when the activity was started without the extra, which makes onCreate finish
   * instead of loading.
   */
  private val startingUrl: Uri? by lazy { intent.getParcelableExtra<Uri>(URL_PARAM) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pdfviewer)
    initToolbar()
    startingUrl?.let { displayFromUri(it) } ?: run {
      finish()
    }
    val contentRoot = findViewById<CoordinatorLayout>(R.id.coordinator)
    contentRoot.fitFullscreenPadding()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val windowInsets = window.decorView.rootWindowInsets
      if (windowInsets != null && windowInsets.displayCutout != null) {
        applySupportBottomCutout {
          findViewById<CoordinatorLayout>(R.id.coordinator).setBackgroundColor(getAttributeColor(R.attr.colorPrimary))
        }
      }
    }
  }

  /**
   * The home item is the close icon set in initToolbar, so pressing it leaves the viewer.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun initToolbar() {
    findViewById<Toolbar>(R.id.toolbar).apply {
      setSupportActionBar(this)
      supportActionBar?.apply {
        // This shows the up button, drawn with a close icon, and hides the title so the page
        // counter in titleText stands alone.
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_close_toolbar)
        setDisplayShowTitleEnabled(false)
      }
    }
  }

  private fun displayFromUri(uri: Uri) {
    findViewById<PDFView>(R.id.pdfViewer)
      .fromUri(uri)
      .onPageChange(this)
      .scrollHandle(DefaultScrollHandle(this))
      .onError(object : OnErrorListener {
        override fun onError(e: Throwable?) {
          // The Uri must convert to a file-scheme java.net.URI for this File to be built.
          File(URI(uri.toString())).delete()
          findViewById<TextView>(R.id.no_content_text)
            .visibility = View.VISIBLE
        }
      }).load()
  }

  override fun onPageChanged(page: Int, pageCount: Int) {
    // The page index starts at zero, so page 0 of 5 shows as "1 / 5". The nullable lookup lets a
    // layout without titleText skip the counter.
    findViewById<TextView?>(R.id.titleText)?.text = String.format("%s / %s", page + 1, pageCount)
  }
}
