package com.teldator.common.ui.view.interfaces

import android.view.MotionEvent

/**
 * A screen that takes the touches its activity receives.
 */
interface ITouchableView {
    fun onTouchEvent(event: MotionEvent): Boolean
}
