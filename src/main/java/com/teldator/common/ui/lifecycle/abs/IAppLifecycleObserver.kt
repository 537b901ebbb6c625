package com.teldator.common.ui.lifecycle.abs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Observes the whole app's lifecycle (ProcessLifecycleOwner).
 */
interface IAppLifecycleObserver : LifecycleObserver {
    /** Each lifecycle event of the app, as it happens. */
    val appLifecycleEventSubject: Observable<Lifecycle.Event>

    /**
     * Keeps a subscription that the app starts on one of its events; it replaces the one kept
     * before.
     */
    fun callFromAppSubscription(subscription: Disposable)
}
