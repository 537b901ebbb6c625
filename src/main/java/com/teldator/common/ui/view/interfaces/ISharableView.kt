/*
 * Shares a content URI through the system chooser from the current activity. shareContent builds a
 * send intent and wraps it in a chooser that reports the picked target to ShareReceiver. It grants
 * URI access to the activities that resolve the chooser, then starts it. showDiscardAlert is left
 * to implementers.
 */
package com.teldator.common.ui.view.interfaces

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.teldator.common.utils.receivers.ShareReceiver

interface ISharableView : ICommonBaseView {
    fun shareContent(uri: Uri, contentType: String? = null) {
        currentActivity?.let { activity ->
            logAnalyticsEvent("share")
            // When contentType is null, the MIME type comes from the activity's ContentResolver
            // for this URI.
            val shareIntent = Intent()
                .setAction(Intent.ACTION_SEND)
                .setType(contentType ?: activity.contentResolver.getType(uri))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // The PendingIntent is mutable, so that the chooser can fill in EXTRA_CHOSEN_COMPONENT
            // for ShareReceiver. UPDATE_CURRENT reuses request code 0 for every share.
            val flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            val pendingIntent = PendingIntent.getBroadcast(ctx, 0, Intent(ctx, ShareReceiver::class.java), flags)

            val chooserIntent = Intent.createChooser(shareIntent, "", pendingIntent.intentSender)
            // Each activity that resolves the chooser intent gets read and write access to the
            // URI; the two flags are distinct bits, so adding them equals or-ing them.
            val resInfoList: List<ResolveInfo> = activity.packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)
            resInfoList.forEach {
                activity.grantUriPermission(it.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION + Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // If no activity handles the plain send intent, nothing starts and the call returns
            // silently.
            shareIntent.resolveActivity(activity.packageManager)?.let { activity.startActivity(chooserIntent) }
        }
    }

    fun showDiscardAlert()
}
