/*
 * Gives AR child fragments default access to the app-wide AR fragments factory and to the parent
 * activity's AR state handler and its AR view clearing.
 */
package com.teldator.common.ui.fragments.abs.interfaces

import androidx.appcompat.widget.Toolbar
import com.jalvazo.common.internal.scanning.IArStateHandler
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory
import com.teldator.common.ui.activities.abs.interfaces.IArRootActivity

interface IArRootChildFragment<A: IArRootActivity> : IRootChildFragment<A> {
    val fragmentToolbar: Toolbar?

    val arFragmentsFactory: IArFragmentsFactory?
        get() {
            return BearApplication.get().arFragmentsFactory
        }

    val arStateHandler: IArStateHandler?
        get() {
            // Null when no parent activity is set, so callers must handle a missing handler.
            return parentActivity?.arStateHandler
        }

    fun clearArView() {
        // Does nothing while the parent activity is null.
        parentActivity?.clearArView()
    }
}
