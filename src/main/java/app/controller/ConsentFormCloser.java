package app.controller;

import Z2.W_2;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

public final class ConsentFormCloser {

    public final MainActivity activity;

    public ConsentFormCloser(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onFormClosed() {
        i.a_2 drawerToggle = MainActivity.drawerToggle;
        MainActivity mainActivity = this.activity;
        r5.h_2.e(mainActivity, "this$0");
        W_2 consentInformation = mainActivity.consentInformation;
        r5.h_2.b(consentInformation);
        boolean initialized;
        synchronized (consentInformation.d) {
            initialized = consentInformation.e;
        }
        if (initialized) {
            // The status read here is not used, and the form is requested again either way.
            consentInformation.a.b.getInt("consent_status", 0);
        }
        // Runs on every close, whether the form was shown, failed, or was already shown before.
        mainActivity.requestConsentForm();
    }
}
