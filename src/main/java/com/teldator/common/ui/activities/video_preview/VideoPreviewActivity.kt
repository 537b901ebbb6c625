/*
 * Plays a recorded video from a Uri passed as an intent extra, looping it once it is ready. The
 * binding gets a VideoPreviewViewModel built from that Uri and this activity, and the view model's
 * progress flag is cleared once the player is prepared. Back presses go through
 * discardChangesAndExit. While it is false, a discard dialog asks first. Confirming sets the flag,
 * leaves through the base back handling and resets ShareReceiver's shared flag. A missing Uri or a
 * playback error closes the screen.
 */
package com.teldator.common.ui.activities.video_preview

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.teldator.common.R
import com.teldator.common.databinding.ActivityVideoPreviewBinding
import com.teldator.common.ui.activities.abs.FullScreenActivity
import com.teldator.common.ui.fragments.disableFocus
import com.teldator.common.ui.fragments.enableFocus
import com.teldator.common.ui.view.customviews.ShadowLayout
import com.teldator.common.ui.view.interfaces.IVideoPreview
import com.teldator.common.ui.viewmodels.video_preview.VideoPreviewViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.jalvazo.common.internal.utils.extensions.setCutoutMargin
import com.teldator.common.utils.receivers.ShareReceiver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.jetbrains.anko.startActivity

/**
 * Activity that previews a recorded video.
 * @property videoUri Uri representing the file to be previewed.
 * @property viewModel ViewModel instance referenced by the binding holding all data ready to be shown by the UI.
 * @property discardChangesAndExit Flag that indicates whether the preview can be left without asking to discard it.
 *
 * Extends @link(FullScreenActivity), implements @link(IVideoPreview).
 */
class VideoPreviewActivity : FullScreenActivity(), IVideoPreview {
  companion object {
    private const val RECORDED_VIDEO_URI = "RECORDED_VIDEO_URI"
    fun newInstance(context: Context, uri: Uri) {
      context.startActivity<VideoPreviewActivity>(RECORDED_VIDEO_URI to uri)
    }
  }

  override val screenName = ScreenNames.SCREEN_RECORDING_PREVIEW_SCREEN.description

  /**
   * A missing extra falls back to Uri.EMPTY, which onCreate checks to finish instead of playing.
   */
  private val videoUri: Uri by lazy { intent.getParcelableExtra<Uri>(RECORDED_VIDEO_URI) ?: Uri.EMPTY }

  /**
   * Starts from ShareReceiver's shared state, so a video that is already shared may skip the
   * discard prompt.
   */
  private val discardChangesAndExit: ObservableBoolean = ShareReceiver.isShared()

  override fun shareContent(uri: Uri, mimeType: String?) {
    // Names IVideoPreview explicitly so that its default implementation is the one used.
    super<IVideoPreview>.shareContent(uri, mimeType)
  }

  /**
   * This is created on first access, when the binding is assigned in onCreate, so it always sees
   * the resolved videoUri.
   */
  private val viewModel: VideoPreviewViewModel by lazy { VideoPreviewViewModel(videoUri, this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding: ActivityVideoPreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview)
    binding.viewModel = viewModel
    // The listener returns the insets untouched and replaces the container's own inset handling.
    // Cutout spacing is applied in onAttachedToWindow instead.
    findViewById<ShadowLayout>(R.id.cutContainer).setOnApplyWindowInsetsListener { _, insets -> insets };
    if (videoUri != Uri.EMPTY) {
      initVideoPlayer(videoUri)
    } else {
      finish()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // Without insets or a cutout, no margins are set.
      val displayCutout = window.decorView.rootWindowInsets?.displayCutout ?: return
      findViewById<ShadowLayout>(R.id.cutContainer)
        .setCutoutMargin(
          displayCutout.safeInsetLeft,
          displayCutout.safeInsetTop,
          displayCutout.safeInsetRight,
          displayCutout.safeInsetBottom
        )
    }
  }

  override fun showDiscardAlert() {
    val builder = MaterialAlertDialogBuilder(this)
      .setTitle(R.string.preview_discard_alert_title)
      .setMessage(R.string.preview_discard_alert_message)
      .setCancelable(false)
      .setPositiveButton(R.string.preview_discard_alert_btn_discard) { _, _ ->
        discardChangesAndExit.set(true)
        // This calls the base back handling directly, because going through this class's
        // onBackPressed would check the flag again.
        super.onBackPressed()
        ShareReceiver.isShared().set(false)
      }
      .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
    // The dialog's focus is turned off before show() and turned back on after it, in that order.
    val dialog = builder.create().disableFocus()
    dialog.show()
    dialog.enableFocus()
  }

  override fun onBackPressed() {
    // Once the discard has been confirmed, back exits at once and clears the shared flag, just as
    // the dialog's positive button does.
    if (discardChangesAndExit.get()) {
      super.onBackPressed()
      ShareReceiver.isShared().set(false)
    } else {
      showDiscardAlert()
    }
  }

  private fun initVideoPlayer(uri: Uri) {
    findViewById<VideoView>(R.id.videoView).apply {
      requestFocus()
      setVideoURI(uri)
      // Returning true marks the error as handled, and the screen closes instead of keeping a
      // broken player.
      setOnErrorListener { _, _, _ ->
        finish()
        true
      }
      setOnPreparedListener { mp ->
        mp.isLooping = true
        viewModel.isProgressBarVisible.set(false)
        this@VideoPreviewActivity.findViewById<VideoView>(R.id.videoView).start()
      }
    }
  }
}
