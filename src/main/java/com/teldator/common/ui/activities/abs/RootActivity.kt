package com.teldator.common.ui.activities.abs

import com.teldator.common.ui.activities.abs.interfaces.IRootActivity

/**
 * Base class for user interface activities.
 * Extends @link(SubscriberBearActivity) and implements @link(IRootActivity).
 */
abstract class RootActivity : SubscriberBearActivity(), IRootActivity
