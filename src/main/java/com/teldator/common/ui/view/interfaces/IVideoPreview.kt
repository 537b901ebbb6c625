/*
 * Video preview view that can share content and handle back presses.
 */
package com.teldator.common.ui.view.interfaces

interface IVideoPreview : ISharableView {
    fun onBackPressed()
}
