package app.controller;

import L2.A_2;

import android.os.RemoteException;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

import o2.C0_2;
import o2.a0_2;

// Library lines (MobileAds.setAppMuted internals) inlined by R8 into AdMuteSetter, moved here verbatim;
// the build calls MobileAds.setAppMuted(true) in their place.
public final class AdMuteSetter {
    /**
     * The configuration argument is never read, and the app is always muted.
     */
    public static void setAppMuted(m2.a_2 adConfiguration) {
        C0_2 mobileAds = C0_2.f();
        // The mute call runs while holding the MobileAds lock on d.
        synchronized (mobileAds.d) {
            // Fails unless MobileAds is initialized, because the mute call below needs the service
            // object in f.
            A_2.k("MobileAds.initialize() must be called prior to setting app muted state.", (a0_2) mobileAds.f != null);
            // Only RemoteException is caught. Any other exception leaves the method and releases
            // the lock.
            try {
                // keeps the RemoteException handler below legal for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                ((a0_2) mobileAds.f).P3(true);
            } catch (RemoteException e) {
                // A RemoteException is logged and not thrown again, so the caller goes on as if
                // the call had worked.
                s2.g_2.e("Unable to set app mute state.", e);
            }
        }
    }
}
