/*
 * Loads an intro screen's image, title and description from resource ids when the object is
 * constructed, so an invalid id throws at creation.
 */
package com.teldator.common.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable

class IntroScreenData(
    res: Resources,
    imageRes: Int,
    titleTextRes: Int,
    descriptionTextRes: Int,
) {

    val screenImage: Drawable = res.getDrawable(imageRes, null)
    val title: String = res.getString(titleTextRes)
    val description: String = res.getString(descriptionTextRes)
}
