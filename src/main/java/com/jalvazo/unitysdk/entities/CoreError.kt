/*
 * An error carrying a CoreErrorCode and optional text; integer codes go through fromCode.
 */
package com.jalvazo.unitysdk.entities

public class CoreError(
    public val code: CoreErrorCode,
    val description: String? = null
) : Error() {

    constructor(code: Int, description: String?) : this(CoreErrorCode.fromCode(code), description)

}
