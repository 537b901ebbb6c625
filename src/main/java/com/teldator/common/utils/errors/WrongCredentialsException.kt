package com.teldator.common.utils.errors

import java.io.IOException

/**
 * Exception thrown if user password or login are incorrect.
 */
class WrongCredentialsException(override val message: String = ""): IOException()
