/*
 * Declares the settings view model, adding nothing beyond BearViewModelWithProgress and its view.
 */
package com.teldator.common.ui.viewmodels.settings

import com.teldator.common.ui.view.interfaces.ISettingsScreen
import com.teldator.common.ui.viewmodels.abs.BearViewModelWithProgress

class SettingsViewModel(val view: ISettingsScreen?) : BearViewModelWithProgress(view)
