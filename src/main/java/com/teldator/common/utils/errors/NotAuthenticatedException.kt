package com.teldator.common.utils.errors

/**
 * Exception thrown if user is not authenticated.
 */
class NotAuthenticatedException(override val message: String = ""): Exception()
