// Stand-in for the UMP consent SDK (com.google.android.ump), written for this project (no server, no real SDK).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the consent flow. No consent server: consent is not required, and no form is
 * ever available. Answers are posted on the main looper.
 */
public final class UserMessagingPlatform {

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     final OnConsentInfoUpdateSuccessListener onSuccess,
                                                     OnConsentInfoUpdateFailureListener onFailure) {
                    // Always succeeds and never calls onFailure, unlike the real SDK.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess.onConsentInfoUpdateSuccess();
                        }
                    });
                }

                @Override
                public int getConsentStatus() {
                    // This is a fixed value; the real SDK reports the status it has learned.
                    return ConsentStatus.NOT_REQUIRED;
                }

                @Override
                public boolean isConsentFormAvailable() {
                    return false;
                }
            };
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       final OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // no consent form is available
                onFailure.onConsentFormLoadFailure(new FormError());
            }
        });
    }

    public interface OnConsentFormLoadSuccessListener {

        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {

        void onConsentFormLoadFailure(FormError formError);
    }
}
