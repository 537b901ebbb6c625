/*
 * Lists the members-injection entry points that a Dagger component built on this interface
 * implements, one overload per type whose injected fields it fills.
 */
package com.teldator.common.di.components.interfaces

import com.teldator.common.ui.activities.browser.BearBrowserActivity
import com.teldator.common.ui.activities.contact.ContactActivity
import com.teldator.common.ui.activities.splash.SplashActivity
import com.teldator.common.ui.fragments.history.HistoryFragment
import com.teldator.common.ui.fragments.scan.ScanFragment
import com.teldator.common.utils.gcm.FCMService

interface BEARLibraryGraph {

    /**
     * Injected fields stay unset until the matching overload runs on that instance.
     */
    fun inject(service: FCMService)
    fun inject(fragment: HistoryFragment)
    fun inject(fragment: ScanFragment)
    fun inject(activity: SplashActivity)
    fun inject(activity: ContactActivity)
    fun inject(activity: BearBrowserActivity)

}
