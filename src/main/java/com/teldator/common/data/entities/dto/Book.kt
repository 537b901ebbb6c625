/*
 * An immutable id and name pair for a book, compared by value.
 */
package com.teldator.common.data.entities.dto

data class Book(
    val id: Int,
    val name: String
)
