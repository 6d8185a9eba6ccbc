// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; with no ad server to fill it, it carries nothing. */
public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored here; the real SDK derives an adaptive banner height from it.
        return new AdSize();
    }
}
