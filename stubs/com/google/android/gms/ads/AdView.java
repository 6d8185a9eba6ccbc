// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The banner view; created in code or inflated from a layout. */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
