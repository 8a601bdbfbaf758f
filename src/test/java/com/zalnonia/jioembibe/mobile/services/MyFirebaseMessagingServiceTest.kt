/*
 * Starts MyFirebaseMessagingService under Robolectric and feeds it a RemoteMessage with a
 * notification title, a body and a branch link. It then checks the title of the one posted
 * notification and the intent that tapping it would send.
 */
package com.zalnonia.jioembibe.mobile.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /** A push that is not CleverTap's becomes a notification that opens its "branch" link. */
    @Test
    fun pushBecomesNotificationOpeningItsLink() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The gcm.notification keys carry the title and body; branch is a plain data entry.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New live class")
            putString("gcm.notification.body", "Physics at 5")
            putString("branch", "https://learnhub.example/live/42")
        }))

        // single fails unless exactly one notification was posted.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New live class", posted.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the intent wrapped in the notification's PendingIntent; it must be a VIEW
        // action that carries the link as its branch extra.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals("https://learnhub.example/live/42", opens.getStringExtra("branch"))
    }
}
