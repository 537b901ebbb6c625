/*
 * Passes sharing actions (player, web view and alerts) on to the ArActivity the sender was built
 * with. It takes its content downloader and file path manager from the SDK's app component, which
 * it gets through that activity's application context.
 */
package app.sharing

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.internal.utils.file.IFilePathManager
import com.jalvazo.common.internal.utils.network.IContentDownloader
import com.jalvazo.common.sdk.BearSdk
import com.jalvazo.common.sdk.ui.activities.main.ArActivity
import com.jalvazo.unitysdk.assets.WebViewURLData

open class ArDataSender(override val activity: ArActivity) : IDataSender {

    private val bearSdk = BearSdk.getInstance(activity.applicationContext)

    override val contentDownloader = bearSdk.appComponent.contentDownloader
    override val filePathManager = bearSdk.appComponent.filePathManager

    /**
     * Reached only through openWebView, which posts it to the UI thread; only the URL is taken
     * from the data.
     */
    private fun openWebViewOnUiThread(activity: ArActivity, urlData: WebViewURLData) {
        activity.openWebView(urlData.url)
    }

    override fun openPlayer(url: String, timeStamp: Long) {
        activity.openPlayer(url, timeStamp)
    }

    /**
     * This call switches to the UI thread, as the activity's openPlayer does itself; showAlert
     * calls the activity on the caller's thread.
     */
    override fun openWebView(urlData: WebViewURLData) {
        activity.runOnUiThread { openWebViewOnUiThread(activity, urlData) }
    }

    /**
     * Both showAlert overloads pass straight through, one with message text and one with a
     * resource id.
     */
    override fun showAlert(message: String) {
        activity.showAlert(message)
    }

    override fun showAlert(messageId: Int) {
        activity.showAlert(messageId)
    }
}
