/*
 * Hosts the settings screen: it wires each row of the bound layout to a navigation, browser or
 * dialog action and shows messages as snackbars. onCreate inflates the binding before anything
 * touches it, so every handler and showAlert depend on that order. A hidden counter on the
 * build-version row opens a dialog after repeated taps. Entry through newInstance and exit through
 * finish play a matching pair of bottom-edge transitions.
 */
package com.teldator.common.ui.activities.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.databinding.ActivitySettingsBinding
import com.teldator.common.ui.activities.abs.SubscriberBearActivity
import com.teldator.common.ui.fragments.settings.BuildVersionsDialog
import com.teldator.common.ui.view.interfaces.ISettingsScreen
import com.teldator.common.ui.viewmodels.settings.SettingsViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.browse
import com.teldator.common.utils.extensions.makePendingTransitionAppearFromBottom
import com.teldator.common.utils.extensions.makePendingTransitionSlideToBottom
import com.teldator.common.utils.extensions.textView
import com.google.android.material.snackbar.Snackbar

class SettingsActivity : SubscriberBearActivity(), ISettingsScreen {
    /**
     * Taps on the build-version row since the screen was created or since the dialog last opened;
     * reset to 0 on both.
     */
    private var clicksCount = 0
    private lateinit var binding: ActivitySettingsBinding

    override val screenName = ScreenNames.SETTINGS.description

    private val viewModel by lazy {
        SettingsViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Gives the layout the lazily created view model, which is built here on first access with
        // this activity as its argument.
        binding.viewModel = viewModel
        setupToolbar(binding.toolbar, true, "", 0, R.drawable.ic_close_toolbar_settings)

        binding.tvContactUs.setOnClickListener {
            // Contact and terms screens only open when the network check passes; other rows open
            // without it.
            if (isNetworkAvailableWithAlert()) {
                activityFactory.showContactScreen(ctx)
            }
        }
        binding.tvTos.setOnClickListener {
            if (isNetworkAvailableWithAlert()) {
                activityFactory.showTermsOfService(ctx)
            }
        }
        binding.tvRateApp.setOnClickListener {
            browse("http://company.example")
        }
        binding.tvHelp.setOnClickListener {
            activityFactory.showIntroScreen(ctx)
        }
        binding.tvQaSettings.setOnClickListener {
            activityFactory.showQaSettingsScreen(ctx)
        }
        // The QA row is only made visible for QA builds.
        if (BearApplication.config.isQaBuild) {
            binding.tvQaSettings.visibility = View.VISIBLE
        }

        clicksCount = 0
        binding.tvBuildVersions.text = getAppInfo()
        binding.tvBuildVersions.setOnClickListener(onBuildVersionsClickListener)

        binding.coordinator.fitFullscreenPadding()
    }

    /**
     * Consumes every menu item by returning true, but only the toolbar's home button acts, by
     * closing the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide-down exit replaces the default animation, mirroring
        // the appear-from-bottom entry in newInstance.
        makePendingTransitionSlideToBottom()
    }

    /**
     * Builds "<label>: <versionName>" for the build-version row; the label comes from the label
     * resource when one is set, otherwise from the non-localized label.
     */
    private fun getAppInfo(): String {
        var appInfo = ""
        val appName = ctx.applicationInfo.let {
            if (it.labelRes == 0)
                it.nonLocalizedLabel.toString()
            else
                ctx.getString(it.labelRes)
        }
        try {
            val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
            appInfo = StringBuilder("$appName: ${packageInfo.versionName}").toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // unknown package: no version info is shown
        }
        // Stays empty when the package lookup throws, so the row shows no text.
        return appInfo
    }

    /**
     * Taps 1 to 4 do nothing; taps 5 to 9 show the remaining count (the 7th tap shows "Attempts
     * remaining: 3"); the 10th opens the dialog and restarts the count.
     */
    private val onBuildVersionsClickListener = View.OnClickListener {
        clicksCount++
        when (clicksCount) {
            in 5 until CLICKS_COUNT -> showNotification("Attempts remaining: ${CLICKS_COUNT - clicksCount}")
            CLICKS_COUNT -> {
                BuildVersionsDialog().show(supportFragmentManager, null)
                clicksCount = 0
            }
        }
    }

    override fun showAlert(message: String) {
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG)
            .apply {
                // Adjusts the snackbar text view for the bottom display cutout before it is shown.
                applySupportBottomCutout(textView)
            }
            .show()
    }

    companion object {
        private const val CLICKS_COUNT = 10

        /**
         * Starts the screen from another activity and sets that activity's opening transition.
         */
        fun newInstance(sourceActivity: FragmentActivity) {
            sourceActivity.startActivity(Intent(sourceActivity, SettingsActivity::class.java))
            sourceActivity.makePendingTransitionAppearFromBottom()
        }
    }
}
