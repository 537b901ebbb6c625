package com.teldator.common.utils.extensions

import android.content.Context
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds the subscription, keeping the ones already held (unlike addAsSingleInstanceTo).
 */
infix fun CompositeDisposable.justAdd(disposable: Disposable) {
    add(disposable)
}

fun Disposable.justAdd(composite: CompositeDisposable) = composite.justAdd(this)

/** The installed app's version code. */
fun Context.getAppLongVersionCode(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

/** Null when the string can't be parsed as a Uri. */
fun String.toUriOrNull(): Uri? = runCatching { Uri.parse(this) }.getOrNull()
