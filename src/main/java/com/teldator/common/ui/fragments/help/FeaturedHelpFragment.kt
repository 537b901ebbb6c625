package com.teldator.common.ui.fragments.help

import androidx.fragment.app.Fragment
import com.teldator.common.R

/**
 * The help page of the featured screen.
 */
class FeaturedHelpFragment : Fragment(R.layout.content_featured_help) {
    companion object {
        fun newInstance() = FeaturedHelpFragment()
    }
}
