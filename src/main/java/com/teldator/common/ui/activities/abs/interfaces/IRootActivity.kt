package com.teldator.common.ui.activities.abs.interfaces

import com.teldator.common.ui.fragments.abs.factory.IFragmentsFactory

/**
 * You may use this interface to indicate that the activity is root.
 */
interface IRootActivity : ISubscriberBearActivity {

    /**
     * Root activities must supply the factory for their fragments.
     */
    val fragmentsFactory: IFragmentsFactory

}
