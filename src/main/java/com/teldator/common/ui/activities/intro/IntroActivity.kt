/*
 * Runs the intro tutorial as a horizontal pager of three pages with dot indicators. The
 * introScreens list fixes the page count, and pagesFactory holds one factory per entry; these
 * factories feed both the pager adapter and the page count given to IntroViewModel. The view model
 * also gets a persisted first-start flag and this activity as IIntroScreen, and it handles back
 * presses. closeIntroScreen either finishes the activity or opens the AR screen.
 */
package com.teldator.common.ui.activities.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.databinding.ActivityIntroBinding
import com.teldator.common.ui.activities.abs.BearActivity
import com.teldator.common.ui.fragments.intro.IntroPageFragment
import com.teldator.common.ui.view.elements.ViewPager2FragmentAdapter
import com.teldator.common.ui.view.interfaces.IIntroScreen
import com.teldator.common.ui.viewmodels.intro.IntroViewModel
import com.teldator.common.utils.IntroScreenData
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.preference
import com.teldator.common.utils.extensions.showTransparentSystemUI
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.Delegates

class IntroActivity : BearActivity(), IIntroScreen {

    companion object {
        fun newInstance(context: Context) {
            val intent = Intent(context, IntroActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityIntroBinding

    override val screenName: String = ScreenNames.TUTORIAL.description

    /**
     * Holds contents of the pages
     */
    override val introScreens: ArrayList<IntroScreenData> by lazy {
        // The order of these entries is the page order, and pagesFactory builds one page per
        // entry.
        arrayListOf<IntroScreenData>().apply {
            with(this@IntroActivity.resources) {
                add(IntroScreenData(this, R.drawable.intro_scan, R.string.intro_first_screen_title, R.string.intro_first_screen_description ))
                add(IntroScreenData(this, R.drawable.intro_ar, R.string.intro_second_screen_title, R.string.intro_second_screen_description))
                add(IntroScreenData(this, R.drawable.intro_share, R.string.intro_third_screen_title, R.string.intro_third_screen_description ))
            }
        }
    }

    /**
     * if true, ar experience will start, otherwise user will just return back
     */
    private var isFirstStart by Delegates.preference(BearApplication.appInfo.isAppNeverStartedBefore)

    private val viewModel by lazy {
        // Reading pagesFactory.size builds pagesFactory and, through it, introScreens, so with
        // three screens the view model gets a page count of 3.
        IntroViewModel(pagesFactory.size, isFirstStart, this)
    }

    /**
     * Holds view pager pages
     */
    private val pagesFactory: ArrayList<() -> IntroPageFragment<IIntroScreen>> by lazy {
        arrayListOf<() -> IntroPageFragment<IIntroScreen>>().apply {
            // The lambda's it is the repeat index, so each factory makes the page for its own
            // index, 0 to 2, and a fragment is only created when the adapter calls its factory.
            repeat(introScreens.size) {
                this.add { IntroPageFragment.newInstance(it) }
            }
        }
    }

    private val pagerAdapter by lazy {
        ViewPager2FragmentAdapter(this, pagesFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel

        binding.vpIntro.adapter = pagerAdapter
        binding.vpIntro.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The mediator makes one dot tab per adapter page and keeps the selected dot in step with
        // the pager; attach needs the adapter to be set first, which is why it comes after the
        // adapter assignment.
        TabLayoutMediator(binding.tabDots, binding.vpIntro) { _, _ ->
            //tabs need no configuration
        }.attach()

        binding.root.fitFullscreenPadding()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once the window is attached, so the system bars become transparent over the
        // full-screen layout.
        window.showTransparentSystemUI()
    }

    override fun closeIntroScreen(isBackPressed: Boolean) {
        // The activity just finishes only for a back press after the app has already started
        // before; for example, isFirstStart false and isBackPressed true gives finish. Any other
        // close, including every close on the first start, goes to the AR screen.
        if (!isFirstStart && isBackPressed) {
            finish()
        } else {
            activityFactory.showARScreen(this@IntroActivity)
        }
    }

    override fun onBackPressed() {
        // The view model gets the first chance to handle back, and the default back handling runs
        // only when it returns false.
        if (!viewModel.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
