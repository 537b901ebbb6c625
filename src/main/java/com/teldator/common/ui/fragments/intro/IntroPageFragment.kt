/*
 * Shows one page of the intro flow. The page index is read from the fragment arguments and used to
 * pick an entry from the hosting activity's introScreens, which is then bound through an
 * IntroPageViewModel. The host activity must implement IIntroScreen, otherwise the cast throws
 * ClassCastException.
 */
package com.teldator.common.ui.fragments.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldator.common.databinding.FragmentIntroPageBinding
import com.teldator.common.ui.fragments.abs.CommonFragment
import com.teldator.common.ui.fragments.abs.interfaces.IIntroPageFragment
import com.teldator.common.ui.view.interfaces.IIntroScreen
import com.teldator.common.ui.viewmodels.intro.IntroPageViewModel
import com.teldator.common.utils.extensions.withArguments

class IntroPageFragment<I : IIntroScreen> : CommonFragment<I>(), IIntroPageFragment<I> {

    private var _binding: FragmentIntroPageBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Without arguments the screen is finished and the default id is used
        val introScreenId = arguments?.getInt(INTRO_SCREEN_ID, -1) ?: run {
            finish()
            -1
        }
        val introScreenData = (activity as IIntroScreen)
            .introScreens[introScreenId]

        _binding = FragmentIntroPageBinding.inflate(inflater, container, false)
        binding.viewModel = IntroPageViewModel(
            introScreenData,
            this
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the view is not held after it is destroyed.
        _binding = null
    }

    override fun onBackPressed() = true

    companion object {

        private const val INTRO_SCREEN_ID = "INTRO_SCREEN_ID"

        /**
         * Stores the index in the arguments, so onCreateView can read it back after the fragment
         * is recreated.
         */
        fun newInstance(introScreenId: Int): IntroPageFragment<IIntroScreen> = IntroPageFragment<IIntroScreen>()
            .withArguments(INTRO_SCREEN_ID to introScreenId)
    }
}
