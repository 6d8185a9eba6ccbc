package app.controller;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.elrevio.duaandzikr.ui.activity.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMuteSetter implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus adConfiguration) {
        ActionBarDrawerToggle drawerToggle = MainActivity.drawerToggleCompanion;
        MobileAds.setAppMuted(true);
    }
}
