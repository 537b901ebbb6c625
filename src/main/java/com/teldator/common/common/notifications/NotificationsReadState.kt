/*
 * Names whether notifications have been read or are still unread.
 */
package com.teldator.common.common.notifications

enum class NotificationsReadState {
    READ,
    UNREAD
}
