// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in density-independent pixels. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored banner as wide as the given width (dp). Stand-in rule: 90 dp high on widths of
     * 728 dp and more, 50 dp otherwise.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
