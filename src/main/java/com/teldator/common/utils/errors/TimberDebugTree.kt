package com.teldator.common.utils.errors

import timber.log.Timber

/**
 * The tree planted in QA builds: everything goes to logcat.
 */
class TimberDebugTree : Timber.DebugTree()
