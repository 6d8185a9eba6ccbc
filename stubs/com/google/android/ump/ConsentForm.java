// Stand-in for the UMP consent SDK (com.google.android.ump), written for this project (no server, no real SDK).
package com.google.android.ump;

import android.app.Activity;

/** A loaded consent form; this stand-in never loads one. */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
