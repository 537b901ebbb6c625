/*
 * Shows a five-page swipeable introduction and then either opens the AR screen or finishes.
 * introScreens defines the page content. pagesFactory turns each index into a fragment factory for
 * ViewPager2FragmentAdapter. Its size is handed to IntroViewModel, together with the stored
 * first-start flag and the activity itself. onCreate inflates the binding and wires the view
 * model, the adapter and the tab dots. closeIntroScreen chooses the exit path and clears the
 * first-start flag once the AR screen has been launched.
 */
package com.jalvazo.snappress.ui.activities.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL

import com.zenvetec.bear.databinding.ActivityIntroBinding
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.jalvazo.snappress.R
import com.jalvazo.snappress.ui.fragments.intro.IntroPageFragment
import com.jalvazo.snappress.ui.viewmodels.intro.IntroViewModel
import com.teldator.common.common.BearApplication
import com.teldator.common.ui.activities.abs.BearActivity
import com.teldator.common.ui.view.elements.ViewPager2FragmentAdapter
import com.teldator.common.ui.view.interfaces.IIntroScreen
import com.teldator.common.utils.IntroScreenData
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.showTransparentSystemUI
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.properties.Delegates

class IntroActivity : BearActivity(), IIntroScreen {

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, IntroActivity::class.java))
        }
    }

    /**
     * Order matters: each entry's position is the index that pagesFactory passes to
     * IntroPageFragment.newInstance.
     */
    override val introScreens: ArrayList<IntroScreenData> by lazy {
        ArrayList<IntroScreenData>().apply {
            add(
                IntroScreenData(
                    resources,
                    R.drawable.illustration_intro_1,
                    R.string.newintro_first_screen_title,
                    R.string.newintro_first_screen_description
                )
            )
            add(
                IntroScreenData(
                    resources,
                    R.drawable.illustration_intro_2,
                    R.string.newintro_second_screen_title,
                    R.string.newintro_second_screen_description
                )
            )
            add(
                IntroScreenData(
                    resources,
                    R.drawable.illustration_intro_3,
                    R.string.newintro_third_screen_title,
                    R.string.newintro_third_screen_description
                )
            )
            add(
                IntroScreenData(
                    resources,
                    R.drawable.illustration_intro_4,
                    R.string.newintro_fourth_screen_title,
                    R.string.newintro_fourth_screen_description
                )
            )
            add(
                IntroScreenData(
                    resources,
                    R.drawable.illustration_intro_5,
                    R.string.newintro_fifth_screen_title,
                    R.string.newintro_fifth_screen_description
                )
            )
        }
    }

    /**
     * Read and written through Delegates.preference, with isAppNeverStartedBefore as the default
     * value.
     */
    private var isFirstStart by Delegates.preference(BearApplication.appInfo.isAppNeverStartedBefore)

    /**
     * This is lazy, so it can use pagesFactory, which is declared below. The page count it
     * receives is 5, one per introScreens entry.
     */
    private val viewModel: IntroViewModel by lazy { IntroViewModel(pagesFactory.size, isFirstStart, this) }

    /**
     * The loop variable is a new val on each pass, so each lambda keeps its own index (0 to 4).
     * The adapter can therefore create a fresh fragment for a page whenever it asks.
     */
    private val pagesFactory: ArrayList<() -> IntroPageFragment<IIntroScreen>> by lazy {
        ArrayList<() -> IntroPageFragment<IIntroScreen>>().apply {
            for (pageIndex in introScreens.indices) add {
                IntroPageFragment.newInstance(pageIndex)
            }
        }
    }

    private val pagerAdapter: ViewPager2FragmentAdapter<IntroPageFragment<IIntroScreen>> by lazy {
        ViewPager2FragmentAdapter(this, pagesFactory)
    }

    override val screenName: String = ScreenNames.TUTORIAL.description

    /**
     * _binding stays null until onCreate, and reading binding before that throws.
     */
    private var _binding: ActivityIntroBinding? = null
    private val binding: ActivityIntroBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityIntroBinding.inflate(layoutInflater).apply {
            // The view model is assigned before setContentView, so the layout's binding
            // expressions have it from the first frame.
            this.viewModel = this@IntroActivity.viewModel
        }.also {
            with (it) {
                vpIntro.adapter = pagerAdapter
                vpIntro.orientation = ORIENTATION_HORIZONTAL
                // After attach(), the dots follow the adapter's page count and the pager's current
                // page.
                TabLayoutMediator(tabDots, vpIntro) { tab, _ ->
                    vpIntro.setCurrentItem(tab.position, true)
                }.attach()
            }
            setContentView(it.root)
            it.root.fitFullscreenPadding()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Done here rather than in onCreate, once the window is attached.
        window.showTransparentSystemUI()
    }

    override fun closeIntroScreen(isBackPressed: Boolean) {
        // First start goes to the AR screen even on back. Otherwise, a non-back close
        // (isBackPressed=false) goes to the AR screen and a back close (true) just finishes. Only
        // the AR path clears the flag.
        if (isFirstStart || isBackPressed.not()) {
            activityFactory.showARScreen(this)
            isFirstStart = false
        } else finish()
    }

    override fun onBackPressed() {
        // When the view model returns true, it has consumed the press and the activity stays open.
        if (viewModel.onBackPressed().not()) super.onBackPressed()
    }
}
