/*
 * Narrows the root-activity contract for AR screens: fragmentsFactory must be the AR factory, and
 * the AR view can be paused, resumed and cleared.
 */
package com.teldator.common.ui.activities.abs.interfaces

import com.jalvazo.common.internal.scanning.IArStateHandler
import com.teldator.common.di.components.BearArComponent
import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory

interface IArRootActivity : IRootActivity {

    override val fragmentsFactory: IArFragmentsFactory

    val arComponent: BearArComponent

    /**
     * Each read goes through arComponent, so that component must exist before the handler is used.
     */
    val arStateHandler: IArStateHandler
        get() = arComponent.arStateHandler

    val isArViewInitialized: Boolean

    fun clearArView()

    fun resumeArView(autoResumingEnabled: Boolean)

    fun pauseArView(autoResumingEnabled: Boolean)

    fun resumeArOnAuxiliaryScreen()

    fun pauseArOnAuxiliaryScreen()

}
