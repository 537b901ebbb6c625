package com.teldator.common.ui.fragments.help

import androidx.fragment.app.Fragment
import com.teldator.common.R

/**
 * The help page of the history screen.
 */
class HistoryHelpFragment : Fragment(R.layout.content_history_help) {
    companion object {
        fun newInstance() = HistoryHelpFragment()
    }
}
