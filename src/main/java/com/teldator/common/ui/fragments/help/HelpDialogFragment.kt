/*
 * A help dialog built by newInstance. The title, page factories and dismiss callback are held only
 * in fields, and retainInstance keeps them across rotation. onCreateView binds a
 * HelpDialogViewModel to the page count and title, fills the pager with one fragment per factory
 * and links the tabs to the pager. The OK button dismisses the dialog, which runs the stored
 * onDismiss.
 */
package com.teldator.common.ui.fragments.help

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.teldator.common.databinding.FragmentHelpDialogBinding
import com.teldator.common.ui.fragments.ScreenModePreservingDialog
import com.teldator.common.ui.view.interfaces.IHelpFragment
import com.teldator.common.ui.viewmodels.help.HelpDialogViewModel
import java.lang.ref.WeakReference

/**
 * A dialog of help pages, paged with Previous and Next, closed with OK.
 */
class HelpDialogFragment : ScreenModePreservingDialog(), IHelpFragment {

    private var title = ""
    private var pagesFactory: List<() -> Fragment> = emptyList()
    private var onDismiss: () -> Unit = {}

    override val ctx: Context get() = requireContext()
    override val currentActivity: FragmentActivity? get() = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title, pages and callback can't be saved: the instance is kept across rotation, and
        // a dialog restored without them (after the process was killed) closes.
        retainInstance = true
        // This also closes a dialog that was created with an empty page list.
        if (pagesFactory.isEmpty()) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHelpDialogBinding.inflate(inflater)
        binding.viewModel = HelpDialogViewModel(pagesFactory.size, title, this)
        binding.vpDialog.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pagesFactory.size
            // Each call builds a new fragment from the factory, so a page the pager recreates
            // starts fresh.
            override fun createFragment(position: Int) = pagesFactory[position]()
        }
        // The empty strategy gives each tab no text or icon, so the tabs only mark which page is
        // shown.
        TabLayoutMediator(binding.tabDots, binding.vpDialog) { _, _ -> }.attach()
        binding.btnOk.setOnClickListener { finish() }
        return binding.root
    }

    override fun finish() = dismiss()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the caller's callback after the superclass has handled the dismissal.
        onDismiss()
    }

    companion object {
        fun newInstance(
            title: String,
            pagesFactory: List<() -> Fragment>,
            window: Window?,
            isFullscreenDialog: Boolean,
            onDismiss: () -> Unit
        ) = HelpDialogFragment().also {
            it.title = title
            it.pagesFactory = pagesFactory
            it.onDismiss = onDismiss
            it.isFullscreenDialog = isFullscreenDialog
            // Only a weak reference is kept, so the dialog does not keep the window reachable.
            // isFullscreenDialog and window belong to ScreenModePreservingDialog.
            it.window = WeakReference(window)
        }
    }
}
