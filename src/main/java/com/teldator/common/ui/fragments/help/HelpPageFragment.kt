/*
 * Shows one layout given as a resource id. newInstance stores the id in the arguments bundle,
 * which survives recreation. onCreateView inflates that layout into the container without
 * attaching it.
 */
package com.teldator.common.ui.fragments.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * One page of a help dialog: the layout it is given.
 */
class HelpPageFragment : Fragment() {

    /**
     * requireArguments throws for an instance that was not made through newInstance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(LAYOUT_RES), container, false)

    companion object {
        private const val LAYOUT_RES = "LAYOUT_RES"

        fun newInstance(@LayoutRes layoutRes: Int) = HelpPageFragment().apply {
            arguments = Bundle().apply { putInt(LAYOUT_RES, layoutRes) }
        }
    }
}
