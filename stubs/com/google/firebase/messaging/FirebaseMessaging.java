// Stand-in for Firebase Messaging (com.google.firebase.messaging), written for this project (no server, no real SDK).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Topic subscriptions; with no push server, a subscription succeeds and nothing more. */
public final class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // This completes at once; the real call can fail.
        return Tasks.forResult(null);
    }
}
