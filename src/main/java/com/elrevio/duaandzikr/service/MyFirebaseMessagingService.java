/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is announced by a local
 * "registrationComplete" broadcast, and each incoming message is routed by whether the app is in
 * the foreground. A notification payload is only acted on while the app is in the foreground,
 * where it becomes a local "pushNotification" broadcast plus the default notification sound. A
 * data payload is turned into JSON and passed to handlePushJson, which shows a system notification
 * opening MainActivity when the app is in the background, or sends the same broadcast and sound
 * when it is not. A message with both payloads goes through both paths.
 */
package com.elrevio.duaandzikr.service;

import app.util.AppUtils;
import app.util.AppServiceProvider;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrevio.duaandzikr.ui.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Replaced with a new instance for every background data message that reaches the notification
     * step.
     */
    public AppServiceProvider notificationHelper;

    @Override
    public final void onNewToken(String token) {
        // The token itself is kept out of the log
        Log.e("NEW_TOKEN", "Token refreshed");
        // Tells an open screen's receiver that registration is complete, so it subscribes to "global"
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("MyFirebaseMessagingService", "From: " + remoteMessage.getFrom());

        // Check if message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification n = remoteMessage.getNotification();
            Log.e("MyFirebaseMessagingService", "Notification Body: " + n.getBody());
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            Context context = getApplicationContext();

            // In the background the notification part gets no handling here at all.
            if (!AppUtils.isAppInBackground(context)) {
                // If the app is in the foreground, broadcast a message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("title", title);
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                // Play notification sound
                try {
                    Context context1 = getApplicationContext();
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(context1, notification);
                    // A missing ringtone or playback error is caught and printed; the broadcast
                    // above has already been sent.
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Handle data payload
        Map data = remoteMessage.getData();
        // Only a non-empty data map is parsed; a message with only a notification payload stops
        // here.
        if (!data.isEmpty()) {
            Map data2 = remoteMessage.getData();
            Log.e("MyFirebaseMessagingService", "Data Payload: " + data2);

            try {
                // Parses the map's toString text, and handlePushJson then needs a "data" entry
                // that parses to an object; a parse failure here is logged and the message
                // dropped.
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handlePushJson(json);
            } catch (Exception e) {
                Log.e("MyFirebaseMessagingService", "Exception: " + e.getMessage());
            }
        }
    }

    public final void handlePushJson(JSONObject json) {

        Log.e("MyFirebaseMessagingService", "push json: " + json);

        try {
            // Each getter throws JSONException when its key is missing or of the wrong type, so
            // all six fields are required and one absent field means nothing is shown or
            // broadcast.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            // Only logged; the branch below asks AppUtils for the app's real state instead of
            // using this flag.
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e("MyFirebaseMessagingService", "title: " + title);
            Log.e("MyFirebaseMessagingService", "message: " + message);
            Log.e("MyFirebaseMessagingService", "isBackground: " + isBackground);
            Log.e("MyFirebaseMessagingService", "payload: " + payload);
            Log.e("MyFirebaseMessagingService", "imageUrl: " + imageUrl);
            Log.e("MyFirebaseMessagingService", "timestamp: " + timestamp);

            Context context = getApplicationContext();

            if (AppUtils.isAppInBackground(context)) {
                // If the app is in the background, show a notification that opens MainActivity
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
                resultIntent.putExtra("message", message);

                // An empty image value selects the text-only notification; the branches differ
                // only in the last showNotification argument, null or the URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    // Show notification without image
                    Context context2 = getApplicationContext();
                    // The second constructor argument is the same in both branches.
                    notificationHelper = new AppServiceProvider(context2, false);

                    // Start MainActivity in a fresh task
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    // Show notification
                    AppServiceProvider appServiceProvider = notificationHelper;
                    // Title, message and timestamp come straight from the payload; resultIntent
                    // carries the message as an extra for MainActivity.
                    appServiceProvider.showNotification(title, message, timestamp, resultIntent, null);
                } else {
                    // Show notification with image
                    Context context3 = getApplicationContext();
                    notificationHelper = new AppServiceProvider(context3, false);

                    // Start MainActivity in a fresh task
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    // Show notification
                    AppServiceProvider appServiceProvider = notificationHelper;
                    appServiceProvider.showNotification(title, message, timestamp, resultIntent, imageUrl);
                }

            } else {
                // If the app is in the foreground, broadcast a message
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("title", title);
                pushNotification.putExtra("message", message);

                // Same broadcast action and extras as the foreground path in onMessageReceived, so
                // a receiver for "pushNotification" sees both payload kinds alike.
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                // Play notification sound
                try {
                    Context context4 = getApplicationContext();
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(context4, notification);
                    r.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            // JSONException is caught first so missing or mistyped fields are logged apart from
            // other failures.
            Log.e("MyFirebaseMessagingService", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("MyFirebaseMessagingService", "Exception: " + e.getMessage());
        }
    }


}
