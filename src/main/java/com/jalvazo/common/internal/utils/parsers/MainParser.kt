/*
 * Contract for handlers that act on a decoded barcode result and return nothing.
 */
package com.jalvazo.common.internal.utils.parsers

import com.google.zxing.Result

interface MainParser {
    fun parse(result: Result)
}
