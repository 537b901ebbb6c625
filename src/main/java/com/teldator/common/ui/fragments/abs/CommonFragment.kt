/*
 * A base fragment for ICommonBaseView activities. It passes alert dialogs and toolbar setup to the
 * attached activity and offers a lazily created Firebase Analytics instance. The activity is
 * stored in onAttach before the superclass's attach runs. Both forwarding calls do nothing while
 * parentActivity is null.
 */
package com.teldator.common.ui.fragments.abs

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import com.teldator.common.ui.fragments.abs.interfaces.ICommonFragment
import com.teldator.common.ui.view.interfaces.ICommonBaseView
import com.google.firebase.analytics.FirebaseAnalytics

abstract class CommonFragment<A : ICommonBaseView> :
    BaseFragment<A>(),
    ICommonFragment<A> {

    /**
     * Created on first access rather than when the fragment is constructed.
     */
    override val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(ctx) }

    override fun showDialogAlert(messageId: Int, onPositive: () -> Unit, onCancel: () -> Unit) {
        parentActivity?.showDialogAlert(messageId, onPositive, onCancel)
    }

    @Suppress("UNCHECKED_CAST")
    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        if (activity !is ICommonBaseView) throw IllegalArgumentException("Activity has to be instance of ICommonBaseView")
        parentActivity = if (activity is ICommonBaseView) activity as A else null
        super.onAttach(activity)
    }

    override fun setupToolbar(
        toolbar: Toolbar,
        showArrowBtn: Boolean,
        showTitle: String,
        @MenuRes menuRes: Int,
        @DrawableRes replaceArrowIcon: Int
    ) {
        // Opts the fragment into options menu callbacks before the activity configures the
        // toolbar.
        setHasOptionsMenu(true)
        parentActivity?.setupToolbar(
            toolbar,
            showArrowBtn,
            showTitle,
            menuRes,
            replaceArrowIcon
        )
    }

}
