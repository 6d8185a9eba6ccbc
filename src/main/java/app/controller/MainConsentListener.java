/*
 * Serves MainActivity as three callbacks at once: the result of an activity launched for a result,
 * the consent-information update, and the consent-form load. When the update succeeds, it asks the
 * activity to load a form if one is available. A loaded form is shown with a ConsentFormCloser,
 * which calls loadForm again once the form is dismissed. For an activity result, it compares the
 * returned theme, font and dynamic-colour values with the activity's own and recreates the
 * activity on any difference.
 */
package app.controller;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elrevio.duaandzikr.ui.activity.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class MainConsentListener implements ActivityResultCallback<ActivityResult>, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public MainConsentListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Any result other than RESULT_OK, or missing data, leaves the activity as it
        // is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // areEqual treats two nulls as equal, so a missing tName extra recreates the
                // activity only when its current theme name is non-null.
                if (!Intrinsics.areEqual(mainActivity.getThemeName(), data.getStringExtra("tName"))) {
                    mainActivity.recreate();
                }
                if (!Intrinsics.areEqual(mainActivity.getFontName(), data.getStringExtra("fName"))) {
                    mainActivity.recreate();
                }
                // A missing dynamic extra reads as false, so it counts as a change when
                // dynamicColor is true. Each mismatch calls recreate on its own, so two differing
                // values call it twice.
                if (mainActivity.dynamicColor != data.getBooleanExtra("dynamic", false)) {
                    mainActivity.recreate();
                }
            }
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(consentForm, "consentForm");
        ConsentInformation consentInformation = mainActivity.getConsentInformation();
        Intrinsics.checkNotNull(consentInformation);
        // The form is shown only while the consent status is 2 (REQUIRED).
        if (consentInformation.getConsentStatus() == 2) {
            ConsentFormCloser consentFormCloser = new ConsentFormCloser(mainActivity);
            consentForm.show(mainActivity, consentFormCloser);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity mainActivity = this.activity;
        // A form is loaded only when the updated consent information says one is available.
        if (mainActivity.getConsentInformation().isConsentFormAvailable()) {
            mainActivity.loadForm();
        }
    }
}
