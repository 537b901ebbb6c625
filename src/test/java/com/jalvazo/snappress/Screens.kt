package com.jalvazo.snappress

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs what the main thread and the app's timers have queued for [millis].
 */
fun settle(millis: Long = 1500) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The texts shown on [activity]'s screen, top to bottom.
 */
fun visibleTexts(activity: Activity): List<String> {
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
    return texts(activity.window.decorView)
}

/**
 * The launcher's part: starts the activity that [activity] asked to start (waiting up to 10 s).
 */
@Suppress("UNCHECKED_CAST")
fun startedBy(activity: Activity): ActivityController<Activity> {
    val end = System.currentTimeMillis() + 10_000
    while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) settle(50)
    val intent = shadowOf(activity).nextStartedActivity
    assertNotNull("${activity.javaClass.simpleName} started nothing", intent)
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
}

fun clickText(activity: Activity, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(activity.window.decorView)!!.performClick()
    settle(300)
}
