package app.controller;

import Z2.W_2;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

// Library lines (UMP ConsentInformation.getConsentStatus internals) inlined by R8 into
// ConsentFormCloser.onFormClosed, moved here verbatim; the build calls consentInformation.getConsentStatus().
class ConsentFormCloser {
    /**
     * The flag is read under lock d, and the preference is read after the lock is released. A
     * missing status reads as 0.
     */
    void onFormClosed(W_2 consentInformation) {
        boolean initialized;
        synchronized (consentInformation.d) {
            initialized = consentInformation.e;
        }
        if (initialized) {
            // The status read here is not used, and the form is requested again either way.
            consentInformation.a.b.getInt("consent_status", 0);
        }
    }
}
