/*
 * Bound service that a caller reaches through LocalBinder to put itself into the foreground with a
 * silent, ongoing notification, and later leave that state. The caller gets the instance from
 * getService, calls startForeground before capture work and endForeground after it.
 * START_NOT_STICKY means the system does not recreate the service after killing it.
 */
package com.teldator.common.common.screenrecording

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.teldator.common.R

class ScreenCaptureService : Service() {
    companion object {
        private const val CHANNEL_ID = "screen_capture"
        private const val CHANNEL_NAME = "Screen_Capture"
    }
    private val binder: IBinder = LocalBinder()

    @Throws(IllegalStateException::class)
    fun startForeground() {
        // IMPORTANCE_NONE keeps the channel silent and hidden. Creating a channel with an ID that
        // already exists does not add a second channel, so repeated calls reuse it.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME,NotificationManager.IMPORTANCE_NONE)

        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if(service == null) {
            throw IllegalStateException("Can't get system service")
        }
        service.createNotificationChannel(channel)

        val notify = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(android.R.drawable.ic_notification_overlay)
            .setContentTitle(baseContext.getString(R.string.all_loading))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        // Truncating the millisecond clock to Int gives an ID that differs between calls and may
        // be negative.
        startForeground(System.currentTimeMillis().toInt(), notify)
    }

    fun endForeground() {
        // Passing true also removes the foreground notification.
        stopForeground(true)
    }

    inner class LocalBinder : Binder() {
        fun getService() = this@ScreenCaptureService
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_NOT_STICKY
}
