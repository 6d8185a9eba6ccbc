// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads;

/** Why an ad did not load; this stand-in only ever answers "no fill", and the app reads nothing from it. */
public final class LoadAdError {
}
