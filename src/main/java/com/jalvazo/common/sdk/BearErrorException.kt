/*
 * Carries an SDK error category and an optional reason, with the reason appended to the message in
 * parentheses. Instances come only from the two nested builders: NativeBuilder turns a native
 * title string into a category, and Builder turns a category into a fixed message.
 */
package com.jalvazo.common.sdk

/**
 * Error that contains info about error triggered by SDK itself.
 */
class BearErrorException private constructor(
    val type: BearErrorType,
    errorMessage: String,
    val reason: String?
) : Throwable() {
    /**
     * For example, "Cannot download file" with reason "timeout" gives "Cannot download file
     * (timeout)".
     */
    override val message: String =
        if (reason != null) {
            "$errorMessage ($reason)"
        } else {
            errorMessage
        }

    enum class BearErrorType {
        FILE_DOWNLOAD_ERROR,
        UNZIP_ERROR,
        INIT_INVALID_KEY,
        UNKNOWN
    }

    class NativeBuilder
    internal constructor(
        private val title: String,
        private val errorMessage: String,
        private val reason: String? = null
    ) {
        // Only these two exact titles match; any other title, including one differing only in
        // case, gives UNKNOWN, so this builder never yields INIT_INVALID_KEY.
        private val type: BearErrorType = when (title) {
            "BearGL FileDownloader error" -> BearErrorType.FILE_DOWNLOAD_ERROR
            "BearGL Unzipper error" -> BearErrorType.UNZIP_ERROR
            else -> BearErrorType.UNKNOWN
        }

        // For UNKNOWN the title is kept as a prefix: title "T" and message "m" give "T: m".
        fun build(): BearErrorException = when (type) {
            BearErrorType.UNKNOWN -> BearErrorException(type, "$title: $errorMessage", reason)
            else -> BearErrorException(type, errorMessage, reason)
        }
    }

    class Builder
    internal constructor(private val type: BearErrorType, private val reason: String? = null) {
        private val errorMessage: String = when (type) {
            BearErrorType.FILE_DOWNLOAD_ERROR -> "Cannot download file"
            BearErrorType.UNZIP_ERROR -> "Cannot unzip file"
            BearErrorType.INIT_INVALID_KEY -> "Initialization failed"
            else -> "Unknown error occurred"
        }

        fun build(): BearErrorException = BearErrorException(type, errorMessage, reason)
    }
}
