package app.controller;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrevio.duaandzikr.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.messaging.FirebaseMessaging;

import app.about.DialogClickListener3;

/**
 * Local-broadcast receiver of MainActivity (kind 12) and DuaViewerActivity (kind 11): both kinds
 * subscribe to the "global" topic on "registrationComplete" and show a pushed message in a dialog.
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Activity activity;

    public AppBroadcastReceiver(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only these two actions are handled and others are ignored; the action is read without a
        // null check, so every intent sent here must carry one.
        if (intent.getAction().equals("registrationComplete")) {
            // now subscribe to `global` topic
            FirebaseMessaging.getInstance().subscribeToTopic("global");
        } else if (intent.getAction().equals("pushNotification")) {
            // new push notification is received
            new MaterialAlertDialogBuilder(this.activity)
                    .setTitle(R.string.firebaseDialogTitle)
                    .setMessage(intent.getStringExtra("message"))
                    .setPositiveButton(R.string.jazakallah, new DialogClickListener3(0))
                    .show();
        }
    }
}
