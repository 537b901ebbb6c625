/*
 * Rx helpers in four groups: a network gate that fails early with NoNetworkException, scheduler
 * presets, subscribe wrappers that pass each error to reportToDeveloper, and a way to keep one
 * live subscription per CompositeDisposable. Each helper returns either the stream it wraps or the
 * Disposable from subscribe, so the helpers can be chained.
 */
package com.jalvazo.common.internal.utils.extensions

import com.jalvazo.common.internal.data.network.monitoring.NetworkStatusHandler
import com.jalvazo.common.internal.utils.extensions.errors.NoNetworkException
import com.teldator.common.utils.extensions.reportToDeveloper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Fails with NoNetworkException, without subscribing upstream, while the network is unavailable.
 */
fun <T> Single<T>.withConnectionStatusCheck(): Single<T> =
    Single.defer { if (NetworkStatusHandler.isNetworkAvailable()) this else Single.error(NoNetworkException()) }

/**
 * The check runs inside defer, so it is made again at each subscription, and a resubscribed or
 * retried chain sees the network status at that moment.
 */
fun <T> Observable<T>.withConnectionStatusCheck(): Observable<T> =
    Observable.defer { if (NetworkStatusHandler.isNetworkAvailable()) this else Observable.error(NoNetworkException()) }

/**
 * For a Completable, the gate makes it fail with NoNetworkException and never complete.
 */
fun Completable.withConnectionStatusCheck(): Completable =
    Completable.defer { if (NetworkStatusHandler.isNetworkAvailable()) this else Completable.error(NoNetworkException()) }

/**
 * The work runs on the io pool, and results are moved again through observeOn onto an io worker.
 */
fun <T> Single<T>.runOnIoObsOnIo(): Single<T> = subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
fun <T> Observable<T>.runOnIoObsOnIo(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
fun Completable.runOnIoObsOnIo(): Completable = subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * The work runs on io and callbacks arrive on the Android main thread, so they may touch views.
 */
fun <T> Single<T>.runOnIoObsOnMain(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.runOnIoObsOnMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun Completable.runOnIoObsOnMain(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Errors are only reported to the developer log.
 */
fun <T> Single<T>.subscribeSilently(onSuccess: (T) -> Unit): Disposable = subscribeSilently(onSuccess) {}

/**
 * Errors are reported to the developer log only, then handed to [onError].
 */
fun <T> Single<T>.subscribeSilently(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onSuccess) {
        // The error is reported before onError runs, so it is logged even if onError throws.
        it.reportToDeveloper("subscribeSilently")
        onError(it)
    }

/**
 * Completion is ignored, and errors go only to the log.
 */
fun <T> Observable<T>.subscribeSilently(onNext: (T) -> Unit): Disposable =
    subscribe(onNext) { it.reportToDeveloper("subscribeSilently") }

/**
 * Errors go only to the log, so the caller hears only of success.
 */
fun Completable.subscribeSilently(onComplete: () -> Unit): Disposable =
    subscribe(onComplete) { it.reportToDeveloper("subscribeSilently") }

/**
 * Errors are reported to the developer log, then handed to [onError].
 */
fun <T> Single<T>.subscribeReporting(onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe(onSuccess) {
        // The only difference from subscribeSilently with an onError is the tag passed to the log.
        it.reportToDeveloper("subscribeReporting")
        onError(it)
    }

/**
 * Rx's subscribe takes onNext, onError, onComplete in that order, so the lambdas are reordered
 * here.
 */
fun <T> Observable<T>.subscribeReporting(onNext: (T) -> Unit = {}, onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe(onNext, {
        it.reportToDeveloper("subscribeReporting")
        onError(it)
    }, onComplete)

/**
 * Both callbacks have defaults, so a bare subscribeReporting() only logs errors.
 */
fun Completable.subscribeReporting(onComplete: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe(onComplete) {
        it.reportToDeveloper("subscribeReporting")
        onError(it)
    }

/**
 * Disposes what [composite] held before, so it keeps this one subscription only.
 */
fun Disposable.addAsSingleInstanceTo(composite: CompositeDisposable): Disposable = apply {
    // clear disposes the earlier subscriptions but leaves the composite usable, whereas dispose
    // would also dispose this one at once.
    composite.clear()
    composite.add(this)
}
