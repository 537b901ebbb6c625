package com.jalvazo.common.internal.utils.extensions.permissions.abs

/**
 * A pending permission request; proceed() asks the user.
 */
interface IPermissionRequest {
    fun proceed()
}
