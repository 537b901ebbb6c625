/*
 * Maps each marker origin to the integer id sent to analytics.
 */
package com.jalvazo.common.internal.utils.tracking.customanalytics

enum class MarkerSource(val id: Int) {
    SCAN(1),
    HISTORY(2),
    FEATURED(3),
    DEEPLINK(4)
}
