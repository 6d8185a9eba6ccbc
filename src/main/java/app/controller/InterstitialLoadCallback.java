package app.controller;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

public final class InterstitialLoadCallback extends j2.a_2 {

    public final DuaViewerActivity activity;

    public InterstitialLoadCallback(DuaViewerActivity duaViewerActivity) {
        this.activity = duaViewerActivity;
    }

    @Override
    public final void b(h2.h_2 loadAdError) {
        // A failed load clears the field, so it never keeps an ad left over from an earlier load.
        this.activity.reviewManager = null;
    }

    @Override
    public final void d(Object obj) {
        t2.a_2 interstitialAd = (t2.a_2) obj;
        r5.h_2.e(interstitialAd, "interstitialAd");
        // The loaded interstitial is kept in the activity field named reviewManager.
        this.activity.reviewManager = interstitialAd;
    }
}
