/*
 * Splash screen contract: launch facts such as first start, notification origin and first launch
 * date, a disposable container, and chooseStartScreen.
 */
package com.teldator.common.ui.view.interfaces

import io.reactivex.disposables.CompositeDisposable

interface ISplashScreen : ICommonBaseView {
    val isFirstStart: Boolean
    val subscription: CompositeDisposable
    val isAppStartedByNotification: Boolean
    val notificationTitle: String?
    val notificationId: String?
    val firstLaunchDate: String

    fun chooseStartScreen()
}
