/*
 * A screen that can show and hide a progress indicator.
 */
package com.teldator.common.ui.view.interfaces

interface IProgressHandler {
    fun showProgress()
    fun hideProgress()
}
