/*
 * Listens for the consent form being dismissed and then asks the MainActivity it was built with to
 * load the form again. MainConsentListener creates it when it shows a form, so each dismissal
 * leads back to MainActivity.loadForm. If the activity's consent information is null, checkNotNull
 * throws before loadForm is reached.
 */
package app.controller;

import com.elrevio.duaandzikr.ui.activity.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormCloser implements ConsentForm.OnConsentFormDismissedListener {

    public final MainActivity activity;

    public ConsentFormCloser(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        ConsentInformation consentInformation = mainActivity.getConsentInformation();
        Intrinsics.checkNotNull(consentInformation);
        consentInformation.getConsentStatus();
        mainActivity.loadForm();
    }
}
