/*
 * Shows a single intro page. newInstance stores a page id in the fragment arguments. onCreateView
 * reads the id back, uses it to pick page data from the host activity's introScreens, inflates the
 * data-bound layout and hands that data, together with the fragment, to an IntroPageViewModel.
 */
package com.jalvazo.snappress.ui.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenvetec.bear.databinding.FragmentIntroPageBinding
import com.jalvazo.snappress.R
import com.teldator.common.ui.fragments.abs.CommonFragment
import com.teldator.common.ui.fragments.abs.interfaces.IIntroPageFragment
import com.teldator.common.ui.view.interfaces.IIntroScreen
import com.teldator.common.ui.viewmodels.intro.IntroPageViewModel
import com.teldator.common.utils.extensions.withArguments

class IntroPageFragment<I : IIntroScreen> : CommonFragment<I>(), IIntroPageFragment<I> {

    companion object {
        fun newInstance(introScreenId: Int): IntroPageFragment<IIntroScreen> {
            return IntroPageFragment<IIntroScreen>().withArguments(
                INTRO_SCREEN_ID to introScreenId
            )
        }

        private const val INTRO_SCREEN_ID = "INTRO_SCREEN_ID"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without arguments the screen is closed and the default id is used
        val introScreenId = arguments?.getInt(INTRO_SCREEN_ID, -1) ?: run {
            finish()
            -1
        }
        // The host activity must implement IIntroScreen or this cast throws, and the id is used as
        // an index into its introScreens.
        val introScreenData = (activity as IIntroScreen).introScreens[introScreenId]
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentIntroPageBinding>(
            inflater,
            R.layout.fragment_intro_page,
            container,
            false
        )
        // The view model is set before the root is returned, so the layout's bindings have data on
        // first draw.
        binding.viewModel = IntroPageViewModel(introScreenData, this)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        return true
    }

}
