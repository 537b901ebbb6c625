/*
 * Holds its own checked flag and pushes it to each Checkable descendant on every setChecked,
 * walking into nested view groups. toggle goes through setChecked, so the children follow it too.
 */
package com.teldator.common.ui.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A button of an icon over a label whose checked state its children show.
 */
class CheckableDrawableCompound(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Checkable {

    private var checked = false

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setChildrenChecked(this, checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    private fun setChildrenChecked(group: ViewGroup, checked: Boolean) {
        for (i in 0 until group.childCount) {
            // A child that is both Checkable and a ViewGroup is set itself, but its own children
            // are not visited; a view that is neither is skipped.
            when (val child: View = group.getChildAt(i)) {
                is Checkable -> child.isChecked = checked
                is ViewGroup -> setChildrenChecked(child, checked)
            }
        }
    }
}
