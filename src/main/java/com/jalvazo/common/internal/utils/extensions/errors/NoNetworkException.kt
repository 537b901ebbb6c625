/*
 * Thrown by withConnectionStatusCheck while offline; being an IOException, it falls under IO error
 * handling.
 */
package com.jalvazo.common.internal.utils.extensions.errors

import java.io.IOException

class NoNetworkException : IOException("No network connection")
