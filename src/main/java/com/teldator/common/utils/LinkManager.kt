/*
 * Turns deeplink or app-link URLs into IDeeplinkResult values wrapped in Result, reporting
 * problems as failures instead of throwing them. A string is first parsed into a Uri. The Uri then
 * yields an action name, taken from the host for the custom schemes or from the path for the
 * app-link host. That name picks a parser that reads the action's query parameters. The schemes
 * and the host come from string resources.
 */
package com.teldator.common.utils

import android.content.Context
import android.net.Uri
import com.teldator.common.R
import com.teldator.common.utils.extensions.reportToBearDeveloper
import com.teldator.common.utils.extensions.toUriOrNull
import kotlin.text.drop

class LinkManager(private val context: Context) {
    /**
     * Supported deeplinks:
     *
     * ```
     * // SHOW_MARKER
     * https://<app link host>/show_marker?target_id=111
     * <deeplink scheme>://show_marker?target_id=111
     *
     * // SHOW_CAMERA
     * https://<app link host>/show_camera?book_id=111&book_name=111
     * <deeplink scheme>://show_camera?book_id=111&book_name=111
     * ```
     */

    private enum class URLPath(val it: String) {
        SHOW_MARKER("show_marker"),
        SHOW_CAMERA("show_camera")
    }

    private enum class ShowMarkerQueryParameterKey(val it: String) {
        TARGET_ID("target_id"),
        ENABLE_AR_MODE("enable_ar_mode"),
        HIDE_MARKER("hide_marker")
    }

    private enum class ShowCameraQueryParameterKey(val it: String) {
        BOOK_ID("book_id"),
        BOOK_NAME("book_name")
    }

    /**
     * Resources are read lazily on the first handle call, not at construction.
     */
    private val deeplinkScheme by lazy { context.getString(R.string.deeplink) }
    private val deeplinkFallbackScheme by lazy { context.getString(R.string.deeplink_fallback) }
    private val appLinkHost by lazy { context.getString(R.string.app_link_host) }

    fun handle(url: String): Result<IDeeplinkResult> {
        val deeplinkUri = url.toUriOrNull()
            ?: return Result
                .failure(Throwable("Failed to covert $url to Uri"))

        return handle(deeplinkUri)
    }

    fun handle(uri: Uri): Result<IDeeplinkResult> {
        val path = when {
            // Custom schemes are checked first; in "<scheme>://show_marker?target_id=111" the host
            // is "show_marker". Only the host is compared in the app-link branch, so the scheme
            // there is not checked.
            uri.scheme == deeplinkScheme ||
                    uri.scheme == deeplinkFallbackScheme -> uri.host
            uri.host == appLinkHost -> uri.path?.drop(1)
            else -> return Result
                .failure(Throwable("Scheme is not equal to $deeplinkScheme or $deeplinkFallbackScheme or host is not equal to $appLinkHost"))
        }

        return when (path) {
            URLPath.SHOW_CAMERA.it -> {
                showCameraFromUri(uri)
            }
            URLPath.SHOW_MARKER.it -> {
                showMarkerFromUri(uri)
            }
            else -> {
                // This also covers a null host or path.
                return Result
                    .failure(Throwable("URI path - $path is unknown"))
            }
        }
    }

    private fun showCameraFromUri(uri: Uri): Result<IDeeplinkResult> {
        return Result.success(
            ShowCameraResult(
                bookId = uri.getQueryParameter(ShowCameraQueryParameterKey.BOOK_ID.it)?.toIntOrNull(),
                bookName = uri.getQueryParameter(ShowCameraQueryParameterKey.BOOK_NAME.it) ?: ""
            )
        )
    }

    private fun showMarkerFromUri(uri: Uri): Result<IDeeplinkResult> {
        // target_id is the only required parameter. When it is absent, the problem is reported and
        // a failure is returned.
        val targetId = uri.getQueryParameter(ShowMarkerQueryParameterKey.TARGET_ID.it) ?: run {
            reportToBearDeveloper(
                IllegalArgumentException(),
                "Cannot parse marker target id from deeplink $uri"
            )
            return Result.failure(Throwable("Required 'target_id' parameter is missing"))
        }
        return Result.success(
            ShowMarkerResult(
                targetId = targetId,
                enableArMode = uri.getBooleanQueryParameter(
                    ShowMarkerQueryParameterKey.ENABLE_AR_MODE.it,
                    false
                ),
                hideMarker = uri.getBooleanQueryParameter(
                    ShowMarkerQueryParameterKey.HIDE_MARKER.it,
                    false
                )
            )
        )
    }
}
