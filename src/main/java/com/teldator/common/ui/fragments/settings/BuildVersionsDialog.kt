/*
 * Shows a non-cancelable alert dialog whose body is the inflated build-versions layout; it closes
 * only through its OK button, whose empty listener leaves the default dismissal as its sole
 * effect.
 */
package com.teldator.common.ui.fragments.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import com.teldator.common.R
import com.teldator.common.databinding.FragmentBuildVersionsBinding

class BuildVersionsDialog : AppCompatDialogFragment() {

    private var _binding: FragmentBuildVersionsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = FragmentBuildVersionsBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(activity)
        builder
            .setView(binding.root)
            .setTitle(R.string.settings_versions_dialog_title)
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ -> }

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the inflated view from outliving the fragment's view
        // lifecycle.
        _binding = null
    }
}
