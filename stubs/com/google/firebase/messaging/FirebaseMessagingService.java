// Stand-in for Firebase Messaging (com.google.firebase.messaging), written for this project (no server, no real SDK).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. No push server delivers anything here: a caller or a test hands
 * a RemoteMessage to onMessageReceived itself.
 */
public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The real service returns a binder.
        return null;
    }
}
