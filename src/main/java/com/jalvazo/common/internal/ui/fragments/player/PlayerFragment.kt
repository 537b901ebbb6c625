/*
 * Plays one media URL full screen with ExoPlayer, and closes itself on a playback error or when
 * the engine fires its close-video or close-audio event. newInstance stores the URL and start
 * timestamp in arguments, and onCreate reads them back. The player is built in onStart and
 * released in onStop. releasePlayer saves the position and clears playWhenReady, so a player
 * rebuilt later resumes paused at the saved point. While the fragment is started, the portrait
 * lock is lifted and the close observer is registered, and onStop undoes both.
 */
package com.jalvazo.common.internal.ui.fragments.player

import databinding.PlayerBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalvazo.common.internal.bridge.Engine
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.abs.IUnityManager
import com.jalvazo.unitysdk.observing.CoreObserver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode

class PlayerFragment : Fragment() {

  companion object {
    @JvmStatic
    fun newInstance(url: String, timeStamp: Long): Fragment {
      return PlayerFragment().apply {
        arguments = Bundle().apply {
          putString(MEDIA_URL, url)
          putLong(TIMESTAMP, timeStamp)
        }
      }
    }

    private const val MEDIA_URL = "MEDIA_URL"
    private const val TIMESTAMP = "TIMESTAMP"
  }

  private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { PlayerBinding.inflate(layoutInflater) }
  private val events: IUnityEvents = Engine.events
  private val manager: IUnityManager = Engine.manager

  private var player: ExoPlayer? = null
  private var mediaUrl: String = ""
  private var playbackPosition: Long = 0L
  private var currentWindow: Int = 0
  private var playWhenReady = true

  /**
   * Registered only between onStart and onStop, so close events that arrive while the fragment is
   * stopped are ignored.
   */
  private val closePlayerObserver = CoreObserver<Unit> { event -> Engine.onEvent(event) { closeFragment() } }



  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    adjustToCutout()
    arguments?.apply {
      mediaUrl = getString(MEDIA_URL, "")
      // Integer division: a timestamp of 90500 gives 90, the value later handed to seekTo.
      playbackPosition = getLong(TIMESTAMP, 0).div(1000)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return viewBinding.root
  }

  override fun onResume() {
    super.onResume()
    // onStart already builds a player, so this only rebuilds one that was released while the
    // fragment was started, such as after a playback error.
    if (player == null) initPlayer()
  }

  override fun onStart() {
    super.onStart()
    initPlayer()
    events.closeVideo.addObserver(closePlayerObserver)
    events.closeAudio.addObserver(closePlayerObserver)
    manager.lockPortraitOrientation(false)
  }

  override fun onStop() {
    super.onStop()
    manager.lockPortraitOrientation(true)
    events.closeVideo.removeObserver(closePlayerObserver)
    events.closeAudio.removeObserver(closePlayerObserver)
    releasePlayer()
  }



  private fun initPlayer() {
    // With a blank URL no player is created and player stays null.
    if (mediaUrl.isBlank()) return

    val player = ExoPlayer.Builder(requireContext()).build()
    val mediaItem = MediaItem.fromUri(mediaUrl)
    player.setMediaItem(mediaItem)
    player.playWhenReady = playWhenReady
    player.seekTo(playbackPosition)
    player.addListener(object : Player.Listener {
      override fun onPlayerError(error: PlaybackException) {
        onErrorAction(error)
      }
    })

    viewBinding.videoView.apply {
      this.player = player
      requestFocus()
    }
    player.prepare()
    // Assigned last, so the field only holds a player that is already prepared.
    this.player = player
  }

  private fun adjustToCutout() {
    viewBinding.videoView.fitFullscreenPadding()
  }

  private fun onErrorAction(error: PlaybackException) {
    MaterialAlertDialogBuilder(requireContext())
      .setMessage(error.localizedMessage)
      .setCancelable(false)
      .setPositiveButton(android.R.string.ok) { _, _ -> closeFragment() }
      .create()
      .show()
    // Releases the player after showing the dialog; because the dialog is not cancelable, OK is
    // the only way out, and it closes the fragment.
    releasePlayer()
  }

  private fun releasePlayer() {
    player?.let {
      playbackPosition = it.currentPosition
      currentWindow = it.currentWindowIndex
      it.release()
    }
    playWhenReady = false
    player = null
  }

  internal fun closeFragment() {
    // runOnUiThread lets observers on any thread trigger the back press; nothing happens if the
    // fragment is detached.
    activity?.runOnUiThread { activity?.onBackPressed() }
  }


}
