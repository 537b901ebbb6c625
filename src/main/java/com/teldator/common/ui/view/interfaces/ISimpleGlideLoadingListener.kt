/*
 * Adapts Glide's RequestListener to two lambdas, one for the loaded resource and one for the
 * failure.
 */
package com.teldator.common.ui.view.interfaces

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

interface ISimpleGlideLoadingListener<T> : RequestListener<T> {
    val onLoadComplete: (T) -> Unit
    val onExceptionAction: (Exception?) -> Unit

    /**
     * Both callbacks return false, so Glide still applies the resource or its error handling to
     * the target. The exception passed on may be null.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        onExceptionAction(e)
        return false
    }

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onLoadComplete(resource)
        return false
    }
}
