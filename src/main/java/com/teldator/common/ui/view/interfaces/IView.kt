/*
 * Gives views a nullable host activity and a non-null Context.
 */
package com.teldator.common.ui.view.interfaces

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface IView {
    val currentActivity: FragmentActivity?
    val ctx: Context
}
