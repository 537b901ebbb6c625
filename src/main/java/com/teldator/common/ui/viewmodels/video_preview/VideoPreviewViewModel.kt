package com.teldator.common.ui.viewmodels.video_preview

import android.net.Uri
import androidx.databinding.ObservableBoolean
import com.teldator.common.ui.view.interfaces.IVideoPreview

/**
 * A recorded video being previewed: progress shows until it is ready to play.
 */
class VideoPreviewViewModel(val uri: Uri, val view: IVideoPreview?) {
    val isProgressBarVisible = ObservableBoolean(true)
}
