package com.jalvazo.snappress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the program from the manifest's launcher, doing the launcher's part (starting what the app
 * asks to start) and no more; not a test. With -Dtaps="Next,Skip" it taps those texts in turn.
 * Each screen is printed with its visible texts and saved to target/screens/N.png.
 * [DeviceRunner] plays the device; a tap may name a view's id (btnSettings), and -Dlink=URI starts
 * the app as the system opens that link, through the manifest's filters. At a runtime-permission
 * request it answers as a user who allows.
 */
@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val main = System.getProperty("link")
                ?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE) }
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
            @Suppress("UNCHECKED_CAST")
            var screen: Activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main).setup().get()
            var shown = 0
            fun show() {
                // The AR screen shows its pages once its splash is over, about 2 s after it starts.
                settle(3000)
                while (shadowOf(screen).peekNextStartedActivity() != null) {
                    // The user allows what the system's permission request asks for.
                    if (shadowOf(screen).peekNextStartedActivity().action == REQUEST_PERMISSIONS) answerPermissionRequest(screen, allow = true)
                    else screen = startedBy(screen).get()
                    settle(3000)
                }
                println("Screen ${++shown}: ${screen.javaClass.name}\n  texts: ${visibleTexts(screen)}")
                webPages(screen.window.decorView).forEach { println("  web page: $it") }
                save(screen, File("target/screens/$shown.png"))
            }
            show()
            System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
                clickText(screen, it.trim())
                show()
            }
        } finally {
            Device.backend.stop()
        }
    }

    private fun webPages(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is WebView -> listOfNotNull(view.url)
        view is ViewGroup -> (0 until view.childCount).flatMap { webPages(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        try {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  saved ${file.path}")
        } catch (e: Throwable) {
            println("  no PNG: Robolectric's native graphics don't run here ($e)")
        }
    }
}
