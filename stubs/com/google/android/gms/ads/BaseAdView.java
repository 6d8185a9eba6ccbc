// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner container that never shows an ad: every loadAd is answered "no fill" through the
 * listener set at the time of the answer, posted on the main looper.
 */
public abstract class BaseAdView extends FrameLayout {

    private AdListener adListener;
    private String adUnitId;

    BaseAdView(Context context) {
        super(context);
    }

    BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * There is no check here; the real SDK throws IllegalStateException when the ad size or unit
     * ID is unset before loadAd.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Releases the listener, and with it what the listener holds. */
    public void destroy() {
        adListener = null;
    }

    /** No ad server: the size of a request is not used. */
    public void setAdSize(AdSize adSize) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
