/*
 * Decides at startup whether data setup must run: if the dbVersion stored in the package-named
 * preferences is below 2, a SplashTask runs on a single background thread with a main-thread
 * Handler; otherwise MainActivity is started and this screen finishes at once.
 */
package com.elrevio.duaandzikr;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b.b.c.n;

import app.dua.core.SplashTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashActivity extends n {

    public final Context context = this;
    public SharedPreferences prefs = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create or retrieve preferences
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // the stored database version is older than the current one
        if (2 > prefs.getInt("dbVersion", 0)) {

            // shutdown() lets the queued task finish and then ends the thread; this activity is
            // not finished in this branch.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable splashTask = new SplashTask(this, handler);
            executor.execute(splashTask);
            executor.shutdown();

        } else {
            Intent mainIntent = new Intent(context, MainActivity.class);
            startActivity(mainIntent);

            // Close SplashScreen
            finish();
        }
    }

}
