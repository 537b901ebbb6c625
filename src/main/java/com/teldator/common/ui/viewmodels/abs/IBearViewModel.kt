/*
 * Extends IViewModel with a nullable IAlerter, the view that BearViewModel alerts through.
 */
package com.teldator.common.ui.viewmodels.abs

import com.teldator.common.ui.view.interfaces.IAlerter
import com.teldator.common.utils.databinding.interfaces.IViewModel

interface IBearViewModel : IViewModel {

    val iView: IAlerter?

}
