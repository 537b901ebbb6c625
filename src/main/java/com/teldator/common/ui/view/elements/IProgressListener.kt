/*
 * Callback that takes each new progress value as an Int from whatever reports it.
 */
package com.teldator.common.ui.view.elements

interface IProgressListener {
    fun onProgressChanged(newProgress: Int)
}
