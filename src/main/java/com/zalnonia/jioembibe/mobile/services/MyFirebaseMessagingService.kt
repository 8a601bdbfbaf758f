/*
 * Turns incoming push messages into notifications and stores the current push token.
 * onMessageReceived copies a non-empty data payload into a Bundle. Pushes that CleverTap
 * recognises go to its renderer. Other pushes that have a notification part go to
 * showNotification, with the data field "branch" as the link. Messages without data use the
 * notification's own link instead. showNotification wraps the link in a view intent, creates the
 * channel on Android O and later, downloads an optional image on the calling thread, and posts the
 * result, while onNewToken stores each new token in AppConstants.
 */
package com.zalnonia.jioembibe.mobile.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.clevertap.android.sdk.CleverTapAPI
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation

import logging.Logger

import java.net.HttpURLConnection
import java.net.URL

import androidx.core.app.NotificationCompat
import com.clevertap.android.sdk.pushnotification.CoreNotificationRenderer
import com.zalnonia.core.constants.AppConstants

@Instrumented
class MyFirebaseMessagingService : FirebaseMessagingService() {

    fun showNotification(title: String?, body: String?, link: String, imageUrl: Uri?) {

        // The link becomes both the intent data and the "branch" extra, alongside
        // branch_force_new_session set to true.
        val ii = Intent(Intent.ACTION_VIEW)
        ii.data = Uri.parse(link)
        ii.putExtra("branch_force_new_session",true)
        ii.putExtra("branch", link)
        ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE exists from API 23, hence the version split; request code 0 with
        // FLAG_UPDATE_CURRENT means a matching pending intent from an earlier call gets its extras
        // replaced.
        if (Build.VERSION.SDK_INT >= 23) pendingIntent = PendingIntent.getActivity(
            this, 0, ii, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else pendingIntent = PendingIntent.getActivity(this, 0, ii, PendingIntent.FLAG_UPDATE_CURRENT)

        // The builder and the channel created below share this id; on O and later the notification
        // appears only once a channel with this id exists.
        val notificationChannelId = "notification_channel"
        val channelName: CharSequence = "web_app"
        val builder = NotificationCompat.Builder(applicationContext, notificationChannelId)
        builder.setAutoCancel(true)
        // The first value is the delay before vibrating, then vibration and pause alternate in
        // 1000 ms steps.
        builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setSmallIcon(R.drawable.white_notification)
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setColor(applicationContext.resources.getColor(R.color.colorPrimary, applicationContext.theme)) // small icon background color
        } else {
            builder.setColor(applicationContext.resources.getColor(R.color.colorPrimary)) // small icon background color
        }

        builder.setSmallIcon(R.drawable.white_notification)
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setColor(applicationContext.resources.getColor(R.color.colorPrimary, applicationContext.theme))
        } else {
            builder.setColor(applicationContext.resources.getColor(R.color.colorPrimary))
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification Channels are required for Android Orea and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH allows heads-up display; creating a channel that already exists does
            // not change its importance.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelId, channelName, importance)
            notificationManager.createNotificationChannel(channel)
        }

        var urlConnection: HttpURLConnection? = null
        var image: Bitmap? = null
        try {
            // If imageUrl is null its text is "null", the URL constructor throws, and the catch
            // leaves image null, so no picture style is added.
            val url: URL = URL(imageUrl.toString())
            // A scheme other than http or https fails the cast and is caught like any other error.
            urlConnection = FirebasePerfUrlConnection.instrument(
                URLConnectionInstrumentation.openConnection(url.openConnection())
            ) as HttpURLConnection
            urlConnection.doInput = true
            urlConnection.connect()
            val inputStream = urlConnection.inputStream
            // use closes the stream even if decoding throws.
            val bitmap = inputStream.use { BitmapFactoryInstrumentation.decodeStream(it) }
            // Scales to a fixed 300 by 200 pixels whatever the source shape, so a 600x600 image is
            // squashed to 3:2.
            image = Bitmap.createScaledBitmap(bitmap, 300, 200, true)
        }
        catch (e: Exception) {

        }
        finally {
            // Runs on success and failure; it is skipped only when opening the connection failed
            // and urlConnection is still null.
            urlConnection?.disconnect()
        }
        if (image != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(image)
            // A null large icon hides the large icon while the notification is expanded.
            bigPictureStyle.bigLargeIcon(null as Bitmap?)
            builder.setStyle(bigPictureStyle)
        }
        // With the fixed id 0, each notification from this method replaces any earlier one still
        // shown.
        notificationManager.notify(0, builder.build())
    }

    override fun onMessageReceived(rm: RemoteMessage) {
        try {
            val data = rm.data
            // Non-empty data means choosing between CleverTap and own pushes; empty data falls to
            // the else branch, which uses the notification's link field.
            if (!data.isEmpty()) {
                // Copies every data pair so CleverTap can inspect the payload as a Bundle.
                val extras = Bundle()
                for ((key, value) in rm.data) {
                    extras.putString(key, value)
                }
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    // from CleverTap
                    val context = applicationContext
                    // Picks the CleverTap instance for the account id in the payload; when none is
                    // returned, let skips rendering and nothing is shown.
                    CleverTapAPI.getGlobalInstance(
                        context,
                        extras.getString("wzrk_acct_id")
                    )?.let { clevertapInstance ->
                        // rendering failures are ignored
                        try {
                            clevertapInstance.renderPushNotification(CoreNotificationRenderer(), context, extras)
                        } catch (t: Throwable) {
                        }
                    }
                } else {
                    // from zalnonia
                    if (rm.notification != null) {
                        showNotification(
                            rm.notification?.title,
                            rm.notification?.body,
                            rm.data.get("branch").toString(),
                            rm.notification?.imageUrl
                        )
                    }
                }
            } else {
                if (rm.notification != null) {
                    // Here the link comes from the notification part, since there is no data
                    // payload to read.
                    showNotification(
                        rm.notification?.title,
                        rm.notification?.body,
                        rm.notification?.link.toString(),
                        rm.notification?.imageUrl
                    )
                }
            }
        } catch (t: Throwable) {
            // Any failure above is logged, and the super call below still runs.
            Logger.logError(t)
        }
        super.onMessageReceived(rm)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("fcm new token received")
        // Overwrites the shared field, so it holds only the latest token.
        AppConstants.deviceToken = token
    }
}
