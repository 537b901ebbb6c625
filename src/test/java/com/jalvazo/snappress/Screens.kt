package com.jalvazo.snappress

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Runs what the main thread and the app's timers have queued for [millis], the main looper's
 * clock keeping pace with real time (so that delayed posts come due).
 */
fun settle(millis: Long = 1500) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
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

/**
 * Taps the shown view with [text], else the shown view whose id is named [text] (e.g. btnSettings).
 */
fun clickText(activity: Activity, text: String) {
    val id = activity.resources.getIdentifier(text, "id", activity.packageName)
    fun find(view: View, byId: Boolean): View? = when {
        !view.isShown -> null
        if (byId) view.id == id else view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), byId) }
        else -> null
    }
    (find(activity.window.decorView, false) ?: find(activity.window.decorView, true))!!.performClick()
    settle(300)
}

/**
 * Lets time pass, on the main looper's clock too, until [condition] holds (failing after 20 s).
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/**
 * Taps the view [id] on [activity]'s screen once it shows.
 */
fun clickId(activity: Activity, id: Int) {
    waitUntil { activity.findViewById<View>(id)?.isShown == true }
    activity.findViewById<View>(id).performClick()
    settle(300)
}

/** The action of the system's permission request (PackageManager.ACTION_REQUEST_PERMISSIONS). */
const val REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"

/**
 * The system's and the user's part at the permission request [activity] made: the user allows (or
 * refuses) all that it asks for, and the answer comes back as the system sends it.
 */
fun answerPermissionRequest(activity: Activity, allow: Boolean) {
    val request = shadowOf(activity).nextStartedActivity
    assertEquals(REQUEST_PERMISSIONS, request.action)
    val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
    names.forEach {
        if (allow) shadowOf(activity.application).grantPermissions(it)
        else shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true)
    }
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
    settle(300)
}
