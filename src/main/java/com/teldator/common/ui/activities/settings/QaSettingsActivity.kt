/*
 * Holds QA-only settings: a limit picker from 1 to 50, a spinner that chooses the client app
 * configuration and one that chooses the start screen. The view model owns the stored values. Each
 * spinner is first set to the stored index and only then given a listener that writes a changed
 * index back. Either change asks for a restart through a dialog with no buttons, while showAlert
 * reports other messages as a snackbar.
 */
package com.teldator.common.ui.activities.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.jalvazo.common.internal.utils.extensions.fitFullscreenPadding
import com.teldator.common.R
import com.teldator.common.databinding.ActivityQaSettingsBinding
import com.teldator.common.ui.activities.abs.SubscriberBearActivity
import com.teldator.common.ui.fragments.disableFocus
import com.teldator.common.ui.fragments.enableFocus
import com.teldator.common.ui.view.interfaces.IQaSettingsScreen
import com.teldator.common.ui.viewmodels.settings.QaSettingsViewModel
import com.teldator.common.utils.extensions.applySupportBottomCutout
import com.teldator.common.utils.extensions.buildToolbar
import com.teldator.common.utils.extensions.textView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class QaSettingsActivity : SubscriberBearActivity(),
    IQaSettingsScreen {

    override val screenName: String = ""

    private lateinit var binding: ActivityQaSettingsBinding
    private val viewModel: QaSettingsViewModel by lazy { QaSettingsViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQaSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        buildToolbar(
            binding.toolbar,
            true,
            getString(R.string.settings_qa_settings_title)
        )
        // The picker stops at 1 and 50 instead of wrapping from one end to the other.
        binding.npLimit.apply {
            minValue = 1
            maxValue = 50
            wrapSelectorWheel = false
        }
        ArrayAdapter.createFromResource(
            this, R.array.clients, android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.appConfigSpinner.adapter = adapter
        }
        binding.appConfigSpinner.run {
            // appConfigID is used directly as a position in R.array.clients, so it must stay
            // within that array's size.
            setSelection(viewModel.appConfigID)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) { }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Spinner can report the current selection again, so the equality guard keeps
                    // an unchanged position from clearing the config or prompting a restart.
                    if (viewModel.appConfigID != position) {
                        // The old configuration is cleared before the new position is stored. Even
                        // positions count as dev and odd ones do not: position 0 or 2 gives isDev
                        // true, and position 1 gives false.
                        viewModel.clearConfig()
                        viewModel.appConfigID = position
                        viewModel.isDev = position % EVEN_IS_DEV == 0
                        showRestartAlert()
                    }
                }
            }
        }

        ArrayAdapter.createFromResource(
            this, R.array.screens, android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerHomepage.adapter = adapter
        }
        binding.spinnerHomepage.run {
            // currentHomepage holds a position in R.array.screens and is read and written through
            // get and set.
            setSelection(viewModel.currentHomepage.get())
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    if (viewModel.currentHomepage.get() != pos) {
                        viewModel.currentHomepage.set(pos)
                        showRestartAlert()
                    }
                }
            }
        }
        binding.coordinator.fitFullscreenPadding()
    }

    override fun showRestartAlert() {
        // The dialog is not cancelable and has no buttons, so it stays up until the app is
        // restarted. Focus is disabled on the dialog before it is shown and enabled again after.
        MaterialAlertDialogBuilder(this)
            .setMessage("To apply settings please restart application")
            .setCancelable(false)
            .create()
            .disableFocus()
            .also {
                it.show()
            }
            .also {
                it.enableFocus()
            }
    }

    override fun showAlert(message: String) {
        val snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG)
        applySupportBottomCutout(snackbar.textView)
        snackbar.show()
    }

    companion object {
        private const val EVEN_IS_DEV: Int = 2

        fun newInstance(context: Context) {
            context.startActivity(Intent(context, QaSettingsActivity::class.java))
        }
    }
}
