package com.teldator.common.utils.extensions

import android.content.Context

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/*
 * Plain-function forms of extensions, for callers that pass the receiver as the first argument.
 */

fun justAdd(composite: CompositeDisposable, disposable: Disposable) = composite.justAdd(disposable)

fun networkErrorMsg(throwable: Throwable, ctx: Context): String = throwable.networkErrorMsg(ctx)
