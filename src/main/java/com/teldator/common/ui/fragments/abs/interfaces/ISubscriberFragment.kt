/*
 * Requires a common fragment to hold a composite disposable that groups its Rx subscriptions.
 */
package com.teldator.common.ui.fragments.abs.interfaces

import com.teldator.common.ui.view.interfaces.ICommonBaseView
import io.reactivex.disposables.CompositeDisposable

interface ISubscriberFragment<A: ICommonBaseView> : ICommonFragment<A> {
    val subscription: CompositeDisposable
}
