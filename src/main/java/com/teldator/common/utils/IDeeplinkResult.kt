package com.teldator.common.utils

/**
 * Empty marker type shared by every parsed deeplink result that LinkManager returns.
 */
interface IDeeplinkResult
