package com.teldator.common.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.teldator.common.R
import java.io.File
import java.io.Serializable
import java.util.concurrent.Future

/**
 * Puts the pairs into the fragment's arguments. A value of another type than those a Bundle holds
 * throws IllegalArgumentException.
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T = apply {
    arguments = Bundle().apply {
        params.forEach { (key, value) ->
            when (value) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                else -> throw IllegalArgumentException("Argument $key of type ${value.javaClass} can't be put in a Bundle")
            }
        }
    }
}

/**
 * Makes [toolbar] the action bar, with an up arrow if [showArrowBtn], the title [showTitle] (none
 * when empty) and the menu [menuRes] unless it is 0.
 */
fun AppCompatActivity.buildToolbar(
    toolbar: Toolbar,
    showArrowBtn: Boolean,
    showTitle: String = "",
    @MenuRes menuRes: Int = 0
) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(showArrowBtn)
        setDisplayShowTitleEnabled(showTitle.isNotEmpty())
        title = showTitle
    }
    if (menuRes != 0) toolbar.inflateMenu(menuRes)
}

@JvmName("buildToolbarFor")
fun buildToolbar(activity: AppCompatActivity, toolbar: Toolbar, showArrowBtn: Boolean, showTitle: String, @MenuRes menuRes: Int) =
    activity.buildToolbar(toolbar, showArrowBtn, showTitle, menuRes)

/**
 * Hands [uri] to whichever app takes [action]. False when no app does.
 */
private fun Context.startView(action: String, uri: String): Boolean = try {
    startActivity(Intent(action, Uri.parse(uri)).apply {
        if (this@startView !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
    true
} catch (e: ActivityNotFoundException) {
    e.reportToBearDeveloper("startView")
    false
}

/** Opens [url] in another app, a browser for web links. */
fun Context.browse(url: String): Boolean = startView(Intent.ACTION_VIEW, url)

/** Opens a mail app on a "mailto:" link. */
fun Context.mailTo(url: String): Boolean = startView(Intent.ACTION_SENDTO, url)

/** Opens the dialler on a "tel:" link; the user places the call. */
fun Context.callTo(url: String): Boolean = startView(Intent.ACTION_DIAL, url)

fun Fragment.browse(url: String): Boolean = activity?.browse(url) ?: false

fun Fragment.mailTo(url: String): Boolean = activity?.mailTo(url) ?: false

fun Fragment.callTo(url: String): Boolean = activity?.callTo(url) ?: false

/**
 * A content Uri other apps may read, served by the app's FileProvider for a file Uri. Other Uris
 * are returned as they are.
 */
fun Uri.toContentUri(ctx: Context): Uri =
    if (scheme == ContentResolver.SCHEME_FILE) File(path!!).toContentUri(ctx) else this

fun File.toContentUri(ctx: Context): Uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", this)

/**
 * Starts the camera app to write a photo into [file]; the result comes to onActivityResult under
 * [requestCode].
 */
fun Activity.takePicture(file: File, requestCode: Int) {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, file.toContentUri(this))
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    try {
        startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        e.reportToBearDeveloper("takePicture")
    }
}

/** For a screen that opens: it rises from the bottom. */
@Suppress("DEPRECATION")
fun Activity.makePendingTransitionAppearFromBottom() =
    overridePendingTransition(R.anim.animation_rise_up, android.R.anim.fade_out)

/** For a screen that closes: it slides down off the bottom. */
@Suppress("DEPRECATION")
fun Activity.makePendingTransitionSlideToBottom() =
    overridePendingTransition(android.R.anim.fade_in, R.anim.animation_fall_down)

/** Whether the user lets the screen rotate with the device. */
val Context.isAutoRotateEnabled: Boolean
    get() = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

/**
 * Pops every back stack entry at once. False when there was nothing to pop.
 */
fun FragmentManager.clearBackStack(): Boolean =
    popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

/**
 * Adds [fragment] to [containerId] under [fragmentTag]; with [addToBackStack] the entry is named
 * after the tag too, so popBackStack(tag) finds it.
 */
fun FragmentManager.add(
    fragment: Fragment,
    containerId: Int,
    addToBackStack: Boolean = false,
    fragmentTag: String? = null
): Boolean {
    beginTransaction()
        .add(containerId, fragment, fragmentTag)
        .apply { if (addToBackStack) addToBackStack(fragmentTag) }
        .commit()
    return true
}

/**
 * Runs [task] on the background executor; a failure is reported, not thrown.
 */
fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> = BackgroundExecutor.submit {
    try {
        task()
    } catch (e: Exception) {
        e.reportToBearDeveloper("doAsync")
    }
}
