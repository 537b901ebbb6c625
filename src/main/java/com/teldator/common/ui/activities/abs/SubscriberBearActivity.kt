/*
 * Holds one CompositeDisposable for the activity. onDestroy clears it before calling the
 * superclass, which disposes every subscription added so far and leaves the container usable.
 */
package com.teldator.common.ui.activities.abs

import com.teldator.common.ui.activities.abs.interfaces.ISubscriberBearActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * An activity whose subscriptions end with it.
 */
abstract class SubscriberBearActivity : BearActivity(), ISubscriberBearActivity {

    override val subscription = CompositeDisposable()

    override fun onDestroy() {
        subscription.clear()
        super.onDestroy()
    }
}
