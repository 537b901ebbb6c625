package com.teldator.common.sharing

import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.unitysdk.assets.WebViewURLData
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.utils.file.FilePathManager

/**
 * Open so apps can override how shared data is shown to the user.
 */
open class DefaultDataSender(
        override val activity: BearARActivity,
        override val contentDownloader: IContentDownloader
) : ICommonDataSender {

    /**
     * Uses the global FilePathManager object directly instead of an injected IFilePathManager.
     */
    override val filePathManager: IFilePathManager = FilePathManager

    override fun showAlert(messageId: Int) {
        showAlert(activity.getString(messageId))
    }

    /**
     * The alert is shown with an empty title. Errors can come from a download thread, so it is
     * shown on the UI thread.
     */
    override fun showAlert(message: String) {
        activity.runOnUiThread { activity.showDialogAlert("", message) }
    }

    override fun openPlayer(url: String, timeStamp: Long) {
        activity.openPlayer(url, timeStamp)
    }

    override fun openWebView(urlData: WebViewURLData) {
        // The engine calls from its own thread, so the fragment is shown on the UI thread.
        // Instant-fullscreen URLs open in the marker web view fragment, and all others open in the
        // asset fragment.
        activity.runOnUiThread {
            if (urlData.isInstantFullscreen) {
                activity.fragmentsFactory.showWebViewMarkerFragment(urlData.url, urlData.openLinkInExternalBrowser)
            } else {
                activity.fragmentsFactory.showWebViewAssetFragment(urlData.url, urlData.openLinkInExternalBrowser)
            }
        }
    }
}
