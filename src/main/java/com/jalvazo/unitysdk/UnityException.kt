/*
 * Declares a plain Exception subclass whose only data is the message given to its constructor.
 */
package com.jalvazo.unitysdk

class UnityException(message: String) : Exception(message)
