/*
 * Renders a RestFeaturedWebview as a JSON object with its id, name and value.
 */
package com.teldator.test.data.converters

import com.teldator.common.data.entities.rest.RestFeaturedWebview

fun RestFeaturedWebview.toJsonString(): String {
    return """{"id":$id,"name":"$name","value":"$value"}"""
}
