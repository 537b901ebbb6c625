/*
 * Passes each app lifecycle event from onStateChanged into a PublishSubject. The subject does not
 * replay, so only observers subscribed at that moment see the event. Subscriptions given to
 * callFromAppSubscription are kept in one CompositeDisposable through addAsSingleInstanceTo.
 */
package com.teldator.common.ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvazo.common.internal.utils.extensions.addAsSingleInstanceTo
import com.teldator.common.ui.lifecycle.abs.IAppLifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class BearAppLifecycleObserver : IAppLifecycleObserver, LifecycleEventObserver {

    override val appLifecycleEventSubject: PublishSubject<Lifecycle.Event> = PublishSubject.create()

    private val appSubscription = CompositeDisposable()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        appLifecycleEventSubject.onNext(event)
    }

    override fun callFromAppSubscription(subscription: Disposable) {
        subscription.addAsSingleInstanceTo(appSubscription)
    }
}
