/*
 * Renders a RestNotification as a JSON object string with its id, date, header and body.
 */
package com.teldator.test.data.converters

import com.teldator.common.data.entities.rest.RestNotification

fun RestNotification.toJsonString(): String {
    return """{"id":$id,"dt":"$date","message_header":"$messageHeader","message_body":"$messageBody"}"""
}
