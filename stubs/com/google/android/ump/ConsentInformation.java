// Stand-in for the UMP consent SDK (com.google.android.ump), written for this project (no server, no real SDK).
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state, as UserMessagingPlatform.getConsentInformation gives it. */
public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    @ConsentStatus
    int getConsentStatus();

    boolean isConsentFormAvailable();

    /**
     * Only NOT_REQUIRED is defined here; the real set also has UNKNOWN 0, REQUIRED 2 and OBTAINED
     * 3.
     */
    @interface ConsentStatus {
        int NOT_REQUIRED = 1;
    }

    interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }
}
