/*
 * Builds an ongoing notification from a view object, and leaves the channel id, builder, layout
 * and icon to subclasses. On the first call it fetches the notification manager. On Android O and
 * later it registers a channel with no sound, lights or vibration. It then asks the subclass for a
 * builder, and later calls reuse both. The RemoteViews is created once and passed to
 * updateRemoteViews on every call.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.velvazo.livewallpapers.road.R

abstract class BaseNotificationFactory<T> {

    /**
     * The builder is created in the same branch that sets this field, so a non-null manager means
     * the builder exists, which the !! below relies on.
     */
    private var notificationManager: NotificationManager? = null

    private var notificationBuilder: NotificationCompat.Builder? = null

    private var remoteViews: RemoteViews? = null

    fun createNotification(context: Context, viewObject: T): Notification {

        if (notificationManager == null) {

            notificationManager = (context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .apply {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            getChannelId(),
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                        )

                        channel.setSound(null, null)
                        channel.enableLights(false)
                        channel.enableVibration(false)

                        createNotificationChannel(channel)
                    }
                }

            notificationBuilder = createNotificationBuilder(context)
        }

        // The same builder and RemoteViews instance are reused across calls, so updateRemoteViews
        // has to overwrite every view whose content changes.
        return notificationBuilder!!
            .setContent(
                updateRemoteViews(
                    context,
                    remoteViews ?: createRemoteViews(context).also { remoteViews = it },
                    viewObject
                )
            )
            .setSmallIcon(getIconResId(viewObject))
            .build()
            .apply {

                // The ongoing flag is added to whatever flags the builder set, so the user cannot
                // swipe the notification away.
                flags = flags or Notification.FLAG_ONGOING_EVENT
            }
    }

    abstract fun getChannelId(): String

    abstract fun createNotificationBuilder(context: Context): NotificationCompat.Builder

    abstract fun createRemoteViews(context: Context): RemoteViews

    abstract fun updateRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        viewObject: T
    ): RemoteViews

    @DrawableRes
    abstract fun getIconResId(viewObject: T): Int
}
