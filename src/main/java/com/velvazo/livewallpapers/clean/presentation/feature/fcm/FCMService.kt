/*
 * Turns Firebase data messages into a NotificationMessage and posts system notifications.
 * onMessageReceived reads each string field from the data map, parses the language, bought and
 * pref lists, and builds the message. It then takes the first emission of the purchased scene ids
 * and passes the message and the service to ScenesResultHandler on the main scheduler. The
 * subscription's start and end also hand the service to CompositeAddConsumer and ClearStateAction.
 * The injected fields are only usable after onCreate has run inject.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import app.rx.extensions.ExtensionsKt
import app.cache.DisposableChannels
import com.app.main.scene.data.dto.FcmPrefsDto
import app.data.settings.DeviceInfo
import com.app.main.scene.data.mapper.NotificationMessageMapper
import app.scene.model.NotificationMessage
import dagger.android.AndroidInjection.inject
import fcm.notification.ClearStateAction
import fcm.notification.CompositeAddConsumer
import fcm.notification.EmptyHolder
import fcm.notification.NotificationImageTarget
import fcm.notification.NotificationUseCases
import fcm.notification.ScenesResultHandler
import app.navigation.Screen
import app.navigation.ScreenIntents
import com.annimon.stream.Exceptional
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velvazo.livewallpapers.road.R
import io.reactivex.Scheduler
import javax.inject.Inject

class FCMService : FirebaseMessagingService() {

    @JvmField
    val emptyList = DisposableChannels()

    /** Picasso holds an image target only weakly: the one loading is kept here so it is not collected first. */
    @JvmField
    var imageTarget: NotificationImageTarget? = null

    /**
     * Set by AndroidInjection.inject in onCreate, so it must not be read before that.
     */
    @Inject
    lateinit var notificationFactory: EmptyHolder

    @Inject
    lateinit var useCases: NotificationUseCases

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var notificationMessageMapper: NotificationMessageMapper

    @Inject
    lateinit var notificationHandler: ScreenIntents

    @Inject
    lateinit var notificationPrefsMapper: DeviceInfo

    /**
     * Every call uses the same NOTIFICATION_ID, so a new notification replaces the one still
     * shown. largeIcon may be null, in which case no large icon is set.
     */
    fun showNotification(title: String, text: String, contentIntent: PendingIntent, largeIcon: Bitmap?) {
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_small)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)

        val notificationManager = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // change its importance, so calling this every time does no harm.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    override fun onCreate() {
        // Injection comes before super.onCreate so that the @Inject fields are set before any
        // other lifecycle code runs.
        inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A message without a data payload is ignored entirely.
        if (remoteMessage.data.isNotEmpty()) {

            // A value starting with "http" is an icon URL, anything else an icon id
            val (imageIds, imageUrl) = remoteMessage.data[KEY_LARGE_ICON].orEmpty().trim().let {
                if (it.startsWith("http")) null to it else it to null
            }

            // Arguments are positional. Title and text become trimmed strings. The version fields
            // stay null when their key is absent. openScreen matches Screen names ignoring case
            // and falls back to Screen.DETAIL. notShowNotification is true only for "true" in any
            // case.
            NotificationMessage(
                    remoteMessage.data[KEY_TITLE].orEmpty().trim(),
                    remoteMessage.data[KEY_TEXT].orEmpty().trim(),
                    imageIds,
                    imageUrl,
                    notificationMessageMapper.parseList(remoteMessage.data[KEY_APP_LANGUAGE]).toSet(),
                    notificationMessageMapper.parseList(remoteMessage.data[KEY_NOT_FOR_APP_LANGUAGE]).toSet(),
                    notificationMessageMapper.mapBought(notificationMessageMapper.parseList(remoteMessage.data[KEY_FOR_BOUGHT])).toSet(),
                    notificationMessageMapper.mapBought(notificationMessageMapper.parseList(remoteMessage.data[KEY_NOT_FOR_BOUGHT])).toSet(),
                    remoteMessage.data[KEY_APP_VERSION]?.trim(),
                    remoteMessage.data[KEY_MIN_APP_VERSION]?.trim(),
                    remoteMessage.data[KEY_MAX_APP_VERSION]?.trim(),
                    Screen.values().firstOrNull { it.name.equals(remoteMessage.data[KEY_OPEN_SCREEN], true) } ?: Screen.DETAIL,
                    remoteMessage.data[KEY_NOT_SHOW_NOTIFICATION]?.trim().orEmpty().equals("true", true),
                    remoteMessage.data[KEY_PREFS]?.let { prefsJson ->
                        (notificationMessageMapper.gson.fromJson(prefsJson, FcmPrefsDto::class.java).prefs ?: emptyList())
                                .mapNotNull { dto ->
                                    Exceptional.of<NotificationMessage.Pref> {
                                        // Each pref needs a non-blank type, name and value; a
                                        // failing require throws inside Exceptional.of. The result
                                        // goes through `unwrapWithConsumer$default`, and
                                        // mapNotNull drops any entry for which that call yields
                                        // null. A missing prefs key, or JSON whose prefs is null,
                                        // gives an empty list.
                                        require(!dto.type.orEmpty().isBlank()) { "Pref $dto type is null or blank" }
                                        require(!dto.name.orEmpty().isBlank()) { "Pref $dto name is null or blank" }
                                        require(!dto.value.orEmpty().isBlank()) { "Pref $dto value is null or blank" }
                                        // The boolean check is case-sensitive: "true" gives true,
                                        // while "TRUE" or any other non-blank value gives false.
                                        // The int branch turns "12" into 12, and "abc" throws
                                        // NumberFormatException inside Exceptional. Any other type
                                        // throws IllegalStateException.
                                        when (dto.type) {
                                            "boolean" -> NotificationMessage.Pref.BooleanPref(dto.name!!, dto.value == "true")
                                            "int" -> NotificationMessage.Pref.IntPref(dto.name!!, Integer.valueOf(dto.value!!))
                                            "string" -> NotificationMessage.Pref.StringPref(dto.name!!, dto.value!!)
                                            else -> throw IllegalStateException("Pref $dto type not parsed")
                                        }
                                    }.let { ExtensionsKt.`unwrapWithConsumer$default`(it, null, 1) as NotificationMessage.Pref? }
                                }
                    }.orEmpty()
            ).let { notificationMsg -> useCases.accessibilitySceneIdsUseCase.getPurchasedSceneIds()
                    .firstOrError()
                    .doOnSubscribe(CompositeAddConsumer<Any>(this))
                    .doFinally(ClearStateAction(this))
                    .observeOn(mainScheduler).let { ExtensionsKt.subscribeBy(it, ScenesResultHandler(this, notificationMsg)) }
            }
        }
    }

    companion object {
        /**
         * Keys below are the names read from the message's data map. The channel id and
         * notification id are fixed for all notifications.
         */
        private const val CHANNEL_ID = "wallpaper_notification_id10"
        private const val NOTIFICATION_ID = 110

        private const val KEY_OPEN_SCREEN = "openScreen"

        private const val KEY_APP_LANGUAGE = "appLanguage"
        private const val KEY_NOT_FOR_APP_LANGUAGE = "notForAppLanguage"
        private const val KEY_FOR_BOUGHT = "forBought"
        private const val KEY_NOT_FOR_BOUGHT = "notForBought"

        private const val KEY_APP_VERSION = "appVersion"
        private const val KEY_MIN_APP_VERSION = "minAppVersion"
        private const val KEY_MAX_APP_VERSION = "maxAppVersion"

        private const val KEY_LARGE_ICON = "largeIcon"
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"

        private const val KEY_NOT_SHOW_NOTIFICATION = "notShowNotification"
        private const val KEY_PREFS = "prefs"

        /**
         * Unlike the private keys, this constant is public.
         */
        const val initialCount = 0
    }
}
