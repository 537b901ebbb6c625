/*
 * Exception whose message defaults to empty text when none is given.
 */
package com.teldator.common.utils.errors

class EmptyContentException(override val message: String = ""): Exception()
