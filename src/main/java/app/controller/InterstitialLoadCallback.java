/*
 * Receives the outcome of loading an interstitial ad for a DuaViewerActivity and records it in
 * that activity's interstitialAd field: the loaded ad on success, or null on failure.
 */
package app.controller;

import androidx.annotation.NonNull;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final DuaViewerActivity activity;

    public InterstitialLoadCallback(DuaViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the field on failure means a failed load leaves no earlier ad in the field.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The loaded interstitial is kept in the activity field named interstitialAd.
        this.activity.interstitialAd = interstitialAd;
    }
}
