/*
 * Once the mobile ads SDK reports that initialization is done, this mutes ad audio for the app by
 * calling MobileAds.setAppMuted(true), whatever status is reported.
 */
package app.controller;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMuteSetter implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MobileAds.setAppMuted(true);
    }
}
