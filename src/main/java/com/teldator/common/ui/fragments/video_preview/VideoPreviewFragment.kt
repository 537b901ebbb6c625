package com.teldator.common.ui.fragments.video_preview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.jalvazo.common.internal.utils.extensions.setCutoutMargin
import com.teldator.common.R
import com.teldator.common.databinding.FragmentVideoPreviewBinding
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.ui.fragments.abs.ArRootChildFragment
import com.teldator.common.ui.fragments.disableFocus
import com.teldator.common.ui.fragments.enableFocus
import com.teldator.common.ui.view.interfaces.ISharableView
import com.teldator.common.utils.analytics.AnalyticsEvents
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.fitTopPadding
import com.teldator.common.utils.extensions.toContentUri
import com.teldator.common.utils.extensions.withArguments
import com.teldator.common.utils.receivers.ShareReceiver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

class VideoPreviewFragment : ArRootChildFragment<BearARActivity>(), ISharableView {

    private var _binding: FragmentVideoPreviewBinding? = null
    private val binding get() = _binding!!

    val uri: Uri by lazy {
        arguments?.getParcelable(PARAM) ?: Uri.EMPTY
    }

    private val discardChangesAndExit: ObservableBoolean = ShareReceiver.isShared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentVideoPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity?.pauseArView(false)

        binding.btnBack.setOnClickListener { finish() }
        binding.btnBack.fitTopPadding()

        if (uri != Uri.EMPTY) {
            initVideoPlayer(uri)
            // The content Uri is built on each click, while the player itself is given the
            // original Uri.
            binding.btnShare.setOnClickListener { shareContent(uri.toContentUri(ctx), "video/*") }
        } else finish()
    }

    override fun onResume() {
        super.onResume()
        recordScreenView(ScreenNames.SCREEN_RECORDING_PREVIEW_SCREEN.description,
            javaClass.simpleName)
    }

    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        // Only the side and bottom safe insets are applied; the top margin stays at 0.
        binding.cutContainer.setCutoutMargin(
            left = displayCutout.safeInsetLeft,
            top = 0,
            right = displayCutout.safeInsetRight,
            bottom = displayCutout.safeInsetBottom
        )
    }

    override fun onDestroyView() {
        // Resumed before super.onDestroyView, matching the pause done in onViewCreated.
        parentActivity?.resumeArView(true)
        super.onDestroyView()
        _binding = null
    }

    override fun showDiscardAlert() {
        val dialog = MaterialAlertDialogBuilder(ctx)
            .setTitle(R.string.preview_discard_alert_title)
            .setMessage(R.string.preview_discard_alert_message)
            .setCancelable(false)
            .setPositiveButton(R.string.preview_discard_alert_btn_discard) { _, _ ->
                discardChangesAndExit.set(true)
                activity?.onBackPressed()
                ShareReceiver.isShared().set(false)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()

        dialog.disableFocus().run {
            show()
            enableFocus()
        }
    }

    override fun onBackPressed(): Boolean {
        return if (discardChangesAndExit.get()) {
            ShareReceiver.isShared().set(false)
            logAnalyticsEvent(AnalyticsEvents.MEDIA_SHARING_CANCELLED.it)
            false
        } else {
            showDiscardAlert()
            true // Back press is consumed; the discard button repeats it
        }
    }

    private fun initVideoPlayer(uri: Uri) {
        binding.videoView.apply {
            requestFocus()
            setVideoURI(uri)
            // Returning true below marks the error as handled, so VideoView shows no default error
            // dialog of its own.
            setOnErrorListener { mp, what, extra ->
                showDialogAlert(R.string.screen_record_preview_error, {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val contentUri = uri.toContentUri(ctx)
                    // The MIME type is looked up through the ContentResolver, and the
                    // read-permission flag lets the receiving app open the content Uri.
                    intent.setDataAndType(contentUri, ctx.contentResolver.getType(contentUri))
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Checking resolveActivity first means the chooser opens only when some app
                    // can handle the view intent, which avoids an ActivityNotFoundException.
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        startActivity(Intent.createChooser(intent, ""))
                    }
                })
                // A new Exception is passed only so the log carries a stack trace; the message
                // records the player and its what and extra codes.
                Timber.e(Exception(),
                    "${VideoPreviewFragment::class.java} Cannot preview video. " +
                            "$mp error type $what extra code $extra")
                true
            }
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
                binding.videoView.start()
            }
        }
    }

    companion object {
        private const val PARAM = "VideoPreviewFragment"

        fun newInstance(url: Uri): VideoPreviewFragment = VideoPreviewFragment()
                .withArguments(PARAM to url)
    }
}
