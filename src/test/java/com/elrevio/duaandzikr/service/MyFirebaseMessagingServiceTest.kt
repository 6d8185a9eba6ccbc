/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly with messages built through
 * RemoteMessage.Builder and checks where each one ends up. Whether the app counts as in front is
 * set by starting or stopping MainActivity and by emptying ActivityManager's process list. Results
 * are read from the latest showing dialog or from the notifications the NotificationManager shadow
 * holds.
 */
package com.elrevio.duaandzikr.service

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elrevio.duaandzikr.ui.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Push messages: a dialog while the app is in front, a notification opening MainActivity behind. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun data(value: String) = RemoteMessage.Builder("app").addData("data", value).build()

    /**
     * Builds the JSON the service parses, stored as one string under the "data" key; image
     * defaults to empty.
     */
    private fun push(title: String, message: String, image: String = "") = data(
        JSONObject().put("title", title).put("message", message).put("is_background", false).put("image", image)
            .put("timestamp", "2024-01-01 10:00").put("payload", JSONObject()).toString()
    )

    /**
     * With no running processes reported, the app no longer appears as a foreground process.
     */
    private fun inBackground() = shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())

    /**
     * Null when no dialog exists, when it is not showing, or when it has no message view.
     */
    private fun shownMessage() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aDataMessageShowsTheDialogInFrontOrANotificationThatOpensMainActivityBehind() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starting MainActivity requests exactly one permission, POST_NOTIFICATIONS.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main.get()).lastRequestedPermission.requestedPermissions.toList())
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(push("Title", "Assalamu alaikum"))
        ShadowLooper.idleMainLooper()
        assertEquals("Assalamu alaikum", shownMessage())
        assertTrue(notifications.isEmpty())

        // The activity is stopped and the process list is emptied, so the next message arrives
        // while the app is behind.
        main.pause().stop()
        inBackground()
        service.onMessageReceived(push("Title", "Message"))
        // single() fails when there are zero notifications or more than one.
        val notification = notifications.single()
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component!!.className)
        // The flags must equal exactly NEW_TASK plus CLEAR_TASK, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.savedIntent.flags)

        main.restart().resume()
        // Bringing MainActivity back removes the posted notification.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun malformedDataIsDroppedANotificationPayloadIsShownInFrontAndAnImageIsABigPicture() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Three malformed messages: text that is not JSON, JSON without a message, and a message
        // with no "data" key at all.
        val malformed = listOf(data("not json"), data(JSONObject().put("title", "no message").toString()),
            RemoteMessage.Builder("app").addData("other", "x").build())

        malformed.forEach(service::onMessageReceived)
        ShadowLooper.idleMainLooper()
        assertNull(ShadowDialog.getLatestDialog())
        // A notification payload without data is shown as a dialog with its body while the app is
        // in front.
        service.onMessageReceived(RemoteMessage.Builder("app").setNotification(RemoteMessage.Notification("T", "Body")).build())
        ShadowLooper.idleMainLooper()
        assertEquals("Body", shownMessage())

        inBackground()
        malformed.forEach(service::onMessageReceived)
        assertTrue(notifications.isEmpty())
        val image = File(app.cacheDir, "push.png")
        // Writes an 8 by 8 PNG in the cache dir and passes it as a file URI in the image field.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        service.onMessageReceived(push("Title", "Message", image.toURI().toString()))
        assertTrue(notifications.single().extras.containsKey(Notification.EXTRA_PICTURE))
    }
}
