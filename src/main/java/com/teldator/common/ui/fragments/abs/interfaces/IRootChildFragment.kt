/*
 * Restricts a common fragment's parent activity to a root activity type.
 */
package com.teldator.common.ui.fragments.abs.interfaces

import com.teldator.common.ui.activities.abs.interfaces.IRootActivity

interface IRootChildFragment<A: IRootActivity> : ICommonFragment<A>
