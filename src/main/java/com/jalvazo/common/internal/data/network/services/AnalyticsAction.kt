/*
 * Maps each analytics action kind to the numeric id sent as action_id.
 */
package com.jalvazo.common.internal.data.network.services

enum class AnalyticsAction(val id: Int) {
    SCAN(1),
    CLICK(5),
    PUSH_RECEIVED(6),
    PUSH_TAPPED(9)
}
