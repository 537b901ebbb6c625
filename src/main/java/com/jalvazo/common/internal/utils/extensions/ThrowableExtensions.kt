/*
 * Passes the throwable and message straight to the reportToDeveloper extension.
 */
package com.jalvazo.common.internal.utils.extensions

import com.teldator.common.utils.extensions.reportToDeveloper

fun reportToDeveloper(throwable: Throwable, msg: String) = throwable.reportToDeveloper(msg)
