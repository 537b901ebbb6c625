/*
 * Activity factory used as the application's default activityFactory.
 */
package com.teldator.common.common

import com.teldator.common.ui.activities.abs.factory.IActivityFactory

class BearApplicationActivityFactory : IActivityFactory
