/*
 * Callback that receives a Throwable in place of a result.
 */
package com.jalvazo.common.internal.utils.extensions.errors

interface IOnErrorListener {
    fun onError(error: Throwable)
}
