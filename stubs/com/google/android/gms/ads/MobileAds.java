// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** SDK-wide settings; initialisation completes at once, answered on the main looper. */
public final class MobileAds {

    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // This status is empty; the real one maps each adapter to its state.
                    listener.onInitializationComplete(new InitializationStatus() {
                    });
                }
            }
        });
    }

    /** No ad server: the request settings are not used. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
