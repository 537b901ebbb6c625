package com.jalvazo.common.internal.utils.extensions

import timber.log.Timber

fun Throwable.reportToDeveloper(msg: String) {
    Timber.e(this, "$msg $this")
}

@JvmName("reportErrorToDeveloper")
fun reportToDeveloper(throwable: Throwable, msg: String) = throwable.reportToDeveloper(msg)
