/*
 * Shows the notifications list and marks notifications as read when the screen is created. The
 * view model is built lazily from the base subscription, the empty-list text and the handler's
 * provider, and is then bound to the layout. The toolbar's clear action forwards to the view
 * model, which reports back through showAlert as a snackbar. The screen opens through newInstance
 * with an appear-from-bottom transition, and back opens the AR screen with the matching
 * slide-to-bottom one.
 */
package com.teldator.common.ui.activities.notification

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.teldator.common.R
import com.teldator.common.common.BearApplication
import com.teldator.common.common.notifications.INotificationsHandler
import com.teldator.common.common.notifications.NotificationsReadState
import com.teldator.common.databinding.ActivityNotificationsBinding
import com.teldator.common.ui.activities.abs.NetworkDependentActivity
import com.teldator.common.ui.viewmodels.notifications.NotificationsViewModel
import com.teldator.common.utils.analytics.ScreenNames
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.buildToolbar
import com.teldator.common.utils.extensions.makePendingTransitionAppearFromBottom
import com.teldator.common.utils.extensions.makePendingTransitionSlideToBottom
import com.teldator.common.utils.extensions.textView
import com.google.android.material.snackbar.Snackbar

class NotificationsActivity : NetworkDependentActivity() {
    private val notificationHandler: INotificationsHandler by lazy { BearApplication.get().notificationsHandler }
    /**
     * Created on first access, which happens in onCreate when it is assigned to the binding, after
     * super.onCreate has run.
     */
    override val viewModel: NotificationsViewModel by lazy {
        NotificationsViewModel(
            subscription,
            getString(R.string.notifications_empty),
            notificationHandler.provider,
            this@NotificationsActivity
        )
    }
    override val screenName: String = ScreenNames.NOTIFICATIONS.description

    private lateinit var binding: ActivityNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opening the screen counts as reading: the read state is set to READ before anything is
        // bound or shown.
        notificationHandler.setReadState(NotificationsReadState.READ)
        binding.viewModel = viewModel
        buildToolbar(
            binding.toolbar,
            true
        )
        binding.root.fitFullscreenPadding()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cutout is read here, after attachment, because rootWindowInsets is null while the
        // view is detached. The cutout API needs API 28, and with no cutout the method returns
        // without changing padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getting display cutout
            val cutout = window.decorView.rootWindowInsets?.displayCutout
                ?: return
            applySupportBottomCutout {
                binding.contentNotifications.recyclerView.run {
                    // Adds the cutout's safe bottom inset to the list's existing bottom padding,
                    // e.g. 16 px of padding and a 40 px inset give 56 px, so the last items can
                    // scroll clear of the cutout.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        paddingBottom + cutout.safeInsetBottom
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_clear_action, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The clear item is consumed here by returning true, and every other item goes to the base
        // class.
        return if (item.itemId == R.id.clear) {
            viewModel.onClearNotificationsClick()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun showAlert(message: String) {
        val snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG)
        applySupportBottomCutout(snackbar.textView)
        snackbar.show()
    }

    /**
     * super is not called, so the default back behavior is replaced by opening the AR screen,
     * followed by the slide-to-bottom exit transition.
     */
    override fun onBackPressed() {
        activityFactory.showARScreen(this)
        makePendingTransitionSlideToBottom()
    }

    companion object {
        fun newInstance(sourceActivity: FragmentActivity) {
            sourceActivity.startActivity(Intent(sourceActivity, NotificationsActivity::class.java))
            sourceActivity.makePendingTransitionAppearFromBottom()
        }
    }
}
