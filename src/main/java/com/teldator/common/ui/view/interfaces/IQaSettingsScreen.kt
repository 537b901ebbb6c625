/*
 * A settings screen that can ask the user to restart.
 */
package com.teldator.common.ui.view.interfaces

interface IQaSettingsScreen : ICommonBaseView {
    fun showRestartAlert()
}
