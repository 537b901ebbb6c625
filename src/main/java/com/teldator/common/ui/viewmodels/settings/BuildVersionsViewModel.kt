/*
 * Declares a lifecycle ViewModel with no state or behaviour of its own.
 */
package com.teldator.common.ui.viewmodels.settings

import androidx.lifecycle.ViewModel

class BuildVersionsViewModel : ViewModel()
