/*
 * Posts and removes an ongoing status-bar notification through the system NotificationManager; the
 * id given to create is the one cancel needs to remove it.
 */
package net.teldalor.brainwaves.app.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import net.teldalor.brainwaves.R

object NotificationUtil {

    fun create(context: Context, id: Int, intent: Intent, contentTitle: String, contentText: String) {
        val mNotificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Every call uses request code 0, so intents that compare equal share one PendingIntent,
        // and FLAG_UPDATE_CURRENT gives it the newest intent's extras.
        val pi = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Ongoing and not auto-cancelled, so a tap or swipe does not remove it; cancel must do
        // that.
        val notifBuilder = NotificationCompat.Builder(context)
                .setContentIntent(pi)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setAutoCancel(false)
                .setOngoing(true)
        val notif: Notification = notifBuilder.build()
        // Posting with an id already shown replaces that notification.
        mNotificationManager.notify(id, notif)
    }

    fun cancel(notificationId: Int, context: Context) {
        (context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(notificationId)
    }

}
