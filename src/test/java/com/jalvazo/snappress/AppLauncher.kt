package com.jalvazo.snappress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Runs the program from the manifest's launcher, doing the launcher's part (starting what the app
 * asks to start) and no more; not a test. With -Dtaps="Next,Skip" it taps those texts in turn.
 * Each screen is printed with its visible texts and saved to target/screens/N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val backend = BackendServer.start(8080)
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val launcher = app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
            @Suppress("UNCHECKED_CAST")
            var screen: Activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main).setup().get()
            var shown = 0
            fun show() {
                settle()
                while (shadowOf(screen).peekNextStartedActivity() != null) screen = startedBy(screen).get().also { settle() }
                println("Screen ${++shown}: ${screen.javaClass.name}\n  texts: ${visibleTexts(screen)}")
                save(screen, File("target/screens/$shown.png"))
            }
            show()
            System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
                val tap = it.trim()
                if (tap.startsWith("#")) clickId(screen, screen.resources.getIdentifier(tap.drop(1), "id", screen.packageName))
                else clickText(screen, tap)
                show()
            }
        } finally {
            backend.stop()
        }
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
