/*
 * Creates a low-importance notification channel when it is built and makes ongoing notifications
 * on that channel which open a given activity when tapped. It requires Android O, because
 * NotificationChannel and the channel-aware Notification.Builder exist only from API 26. The
 * channel must exist before a notification built on it is posted, which the init block ensures.
 */
package net.teldalor.brainwaves.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import net.teldalor.brainwaves.R

@RequiresApi(Build.VERSION_CODES.O)
class NotificationHelper(base: Context) : ContextWrapper(base) {

    companion object {
        val PRIMARY_CHANNEL = "BW Notification"
    }

    /**
     * The manager is fetched lazily, on its first use in init.
     */
    private val manager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    init {
        val notificationChannel = NotificationChannel(
            PRIMARY_CHANNEL, this.getString(R.string.noti_channel_default),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            lightColor = Color.GRAY
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        manager.createNotificationChannel(notificationChannel)
    }

    fun getNotification(title: String, body: String, intent: Intent): Notification.Builder {
        // With request code 0, intents that compare equal share one PendingIntent entry.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,PendingIntent.FLAG_MUTABLE)

        // The notification is ongoing and not auto-cancelled, so tapping it opens the activity but
        // does not remove it.
        return Notification.Builder(applicationContext, PRIMARY_CHANNEL)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setContentText(body)
            .setSmallIcon(getSmallIcon())
            .setAutoCancel(false)
            .setOngoing(true)
    }

    /**
     * Posting again with the same id replaces the notification already shown.
     */
    fun notify(id: Int, notification: Notification.Builder) {
        manager.notify(id, notification.build())
    }

    // NOTIFICATION ICON
    private fun getSmallIcon(): Int {
        return R.drawable.ic_stat_name
    }
}
