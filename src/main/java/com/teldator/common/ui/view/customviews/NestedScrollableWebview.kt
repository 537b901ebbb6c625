/*
 * A WebView that passes only the new vertical offset t from each onScrollChanged to an optional
 * listener. The WebView handles the scroll first; the horizontal and old positions are dropped.
 */
package com.teldator.common.ui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.teldator.common.ui.view.elements.IOnScrollChangedListener

/**
 * A web view that reports its vertical scroll position.
 */
class NestedScrollableWebview(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var onScrollChangedListener: IOnScrollChangedListener? = null

    /**
     * Passing null removes the listener.
     */
    fun setOnScrollChangedListener(listener: IOnScrollChangedListener?) {
        onScrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedListener?.onScrollChanged(t)
    }
}
