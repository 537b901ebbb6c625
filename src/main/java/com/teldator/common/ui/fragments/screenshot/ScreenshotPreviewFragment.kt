/*
 * Shows a captured screenshot full screen, with back and share buttons, while the parent
 * activity's AR view is paused. The image Uri arrives through newInstance's arguments and is read
 * lazily; an empty Uri closes the fragment at once. Back navigation is a two-step handshake: the
 * first back press opens a discard alert. Its discard button sets discardChangesAndExit and
 * repeats the back press, which onBackPressed then lets through after resetting the ShareReceiver
 * flag and logging a cancellation. The AR view is resumed in onDestroyView.
 */
package com.teldator.common.ui.fragments.screenshot

import android.net.Uri
import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.jalvazo.common.internal.utils.extensions.setCutoutMargin
import com.teldator.common.R
import com.teldator.common.databinding.FragmentScreenshotPreviewBinding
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ScreenshotPreviewFragment : ArRootChildFragment<BearARActivity>(), ISharableView {

    private var _binding: FragmentScreenshotPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    val uri: Uri by lazy {
        // Falls back to Uri.EMPTY when there are no arguments or no Uri under PARAM, and
        // onViewCreated then finishes the fragment.
        arguments?.getParcelable(PARAM) ?: Uri.EMPTY
    }

    /**
     * Starts as the ObservableBoolean that ShareReceiver.isShared() returns at construction; while
     * it reads false, back presses are held for the discard alert.
     */
    private val discardChangesAndExit: ObservableBoolean = ShareReceiver.isShared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentScreenshotPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity?.pauseArView(false)

        binding.btnBack.setOnClickListener { finish() }
        binding.btnBack.fitTopPadding()

        if (uri != Uri.EMPTY) {
            val shareUri = uri.toContentUri(ctx)
            // Skipping both the disk and the memory cache makes each display read the file again
            // instead of reusing a cached bitmap for the same Uri.
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)

            context?.let {
                Glide.with(it)
                    .load(shareUri)
                    .apply(requestOptions)
                    .into(binding.ivFullscreenPreview)
            }
            binding.btnShare.setOnClickListener { shareContent(shareUri, "image/*") }
        } else finish()
    }

    override fun onResume() {
        super.onResume()
        recordScreenView(ScreenNames.SCREENSHOT_PREVIEW.description, javaClass.simpleName)
    }

    override fun addMarginsToCutout(displayCutout: DisplayCutout) {
        binding.cutContainer.setCutoutMargin(
            left = displayCutout.safeInsetLeft,
            top = 0,
            right = displayCutout.safeInsetRight,
            bottom = displayCutout.safeInsetBottom
        )
    }

    override fun onDestroyView() {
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
        // True means the user already chose discard, so the shared flag is cleared and false is
        // returned to let the host carry on with normal back navigation.
        return if (discardChangesAndExit.get()) {
            ShareReceiver.isShared().set(false)
            logAnalyticsEvent(AnalyticsEvents.MEDIA_SHARING_CANCELLED.it)
            false
        } else {
            showDiscardAlert()
            true // Back press is consumed; the discard button repeats it
        }
    }

    companion object {
        private const val PARAM = "ScreenshotPreviewFragment"

        /**
         * Stores the Uri under PARAM, the key that the lazy uri property reads back.
         */
        fun newInstance(url: Uri): ScreenshotPreviewFragment = ScreenshotPreviewFragment()
                .withArguments(PARAM to url)
    }
}
