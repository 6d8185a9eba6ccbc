// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this project (no server, no real SDK).
package com.google.android.gms.ads.initialization;

/** The outcome handed to OnInitializationCompleteListener; the app reads nothing from it. */
public interface InitializationStatus {
}
