/*
 * Opens PDF links in an external viewer app, first downloading them into the browser cache when no
 * cached copy exists. loadPdf looks up the cache by the URL's last path segment. It then either
 * launches the viewer at once or starts a single guarded download whose progress feeds the bound
 * observables. preparingPdfSubject completes once the viewer is launched or the download is
 * aborted, so observers can stop waiting in either case. Aborting disposes the download, which
 * removes the partial file and clears the progress state.
 */
package com.teldator.common.ui.viewmodels.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalvazo.common.internal.utils.extensions.withConnectionStatusCheck
import com.jalvazo.common.internal.utils.network.DownloadUtils
import com.jalvazo.common.internal.utils.network.ProgressResponseBody
import com.teldator.common.R
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.teldator.common.ui.viewmodels.abs.BearViewModelWithProgress
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeReporting
import com.teldator.common.utils.extensions.toContentUri
import com.teldator.common.utils.file.FileUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.CompletableSubject
import java.io.File

class BrowserViewModel(
    val subscription: CompositeDisposable,
    val isCloseButtonVisible: Boolean = false,
    private val view: ICommonBaseView?
) : BearViewModelWithProgress(view) {

    private var downloadSubscription: Disposable? = null
    val preparingPdfSubject: CompletableSubject = CompletableSubject.create()

    // Progress loading
    val isDownloadStarted = ObservableBoolean(false)
    val downloadProgress = ObservableInt(0)
    val progressListener = object : ProgressResponseBody.ProgressListener {
        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            // Skips updates when the length is unknown or zero, since dividing by it would fail.
            if (contentLength <= 0) return
            // For example, 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
            val percent = bytesRead * 100 / contentLength
            downloadProgress.set(percent.toInt())
        }
    }

    fun loadPdf(url: String) {
        // A cached copy is reused without any network call.
        val file = FileUtils.getBrowserCacheFile(filenameFromUrl(url))
        if (file != null) {
            runPdfViewer(file)
        } else {
            startDownload(url)
        }
    }

    fun downloadPdf(url: String) {
        // On success or error the state is reset after termination. Disposal instead deletes the
        // partial file first, while the started flag and progress still show a running download,
        // and only then resets.
        val pdfObservable = DownloadUtils.downloadWithProgress(url, progressListener)
            .withConnectionStatusCheck()
            .map { FileUtils.saveBrowserCacheFile(filenameFromUrl(url), it) }
            .doAfterTerminate { resetState() }
            .doOnDispose { deleteCorruptedFile(filenameFromUrl(url)); resetState() }
            .runOnIoObsOnMain()

        downloadSubscription = pdfObservable.subscribeReporting(
            { runPdfViewer(it) },
            {},
            { handleNetworkException(it) }
        ).addTo(subscription)
    }

    /**
     * Returns the last download's disposable, or null when no download was ever started.
     */
    fun abortDownload(): Disposable? {
        downloadSubscription?.let {
            subscription.remove(it)
            it.dispose()
            preparingPdfSubject.onComplete()
        }
        return downloadSubscription
    }

    fun closeView() = view?.finish()

    private fun resetState() {
        isDownloadStarted.set(false)
        downloadProgress.set(0)
    }

    private fun startDownload(url: String) {
        // Keeps repeated calls from starting parallel downloads of the same file.
        if (isDownloadStarted.get()) return
        isDownloadStarted.set(true)
        downloadPdf(url)
    }

    private fun runPdfViewer(file: File) {
        ctx.also { context ->
            Uri.fromFile(file).also { path -> openPdfDocument(context, path) }
        }
        preparingPdfSubject.onComplete()
    }

    private fun deleteCorruptedFile(fileName: String) {
        val file = FileUtils.getBrowserCacheFile(fileName) ?: return
        if (isDownloadStarted.get() || downloadProgress.get() != 0 || !file.exists()) {
            file.delete()
        }
    }

    private fun filenameFromUrl(url: String): String = url.split("/").lastOrNull() ?: url

    private fun openPdfDocument(ctx: Context, path: Uri) {
        Intent(Intent.ACTION_VIEW).also {
            // The file Uri is turned into a content Uri and read permission is granted so the
            // other app can open it.
            it.setDataAndType(path.toContentUri(ctx), "application/pdf")
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                ctx.startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // Raised when no installed app handles PDFs.
                view?.showAlert(R.string.all_error_unknown)
            }
        }
    }
}
