package com.jalvazo.common.internal.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import java.io.File

/**
 * Runs [action] after [delayMillis], dropping whatever this handler still had pending.
 */
fun Handler.just(action: () -> Unit, delayMillis: Long) {
    removeCallbacksAndMessages(null)
    postDelayed(action, delayMillis)
}

/**
 * Appends [line] and a line break unless it is null or empty.
 */
fun StringBuffer.addNotEmptyLine(line: String?): StringBuffer = apply {
    if (!line.isNullOrEmpty()) append(line).append('\n')
}

/**
 * Creates the file, and its folders, when it does not exist yet.
 */
fun File.create(): File = apply {
    parentFile?.mkdirs()
    createNewFile()
}

/**
 * The last path segment of a URL, without its query.
 */
fun String.getFilename(): String = substringBefore('?').substringAfterLast('/')

fun isAppInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Activity.shareImage(uri: Uri) {
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }, null))
}

fun Context.showAppSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

/**
 * Pads the view by the system bars' insets, so that full-screen content stays clear of them.
 */
fun View.fitFullscreenPadding() {
    setOnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}
