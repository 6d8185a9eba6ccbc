/*
 * Shows the consent form in a full-screen dialog when the stored consent status equals 2, and
 * otherwise does nothing. The status counts as 0 unless the consent information is initialized, a
 * flag read under its lock d. The call must run on the main thread, and a compare-and-set on h
 * lets the form be shown only once. The null-window and already-shown paths report an error
 * through a() and call the closer right away, so the closer runs whether or not a dialog appears.
 */
package app.controller;

import Z2.E_2;
import Z2.V_2;
import Z2.W_2;
import Z2.k_2;
import Z2.p_2;
import Z2.r_2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

import java.util.Objects;

// Library lines (UMP ConsentInformation.getConsentStatus and ConsentForm.show internals) inlined by R8 into
// MainConsentListener.f, moved here verbatim; the build calls consentInformation.getConsentStatus() and
// consentForm.show(mainActivity, consentFormCloser) in their place.
class MainConsentListener {
    void f(MainActivity mainActivity, k_2 consentForm, W_2 consentInformation, ConsentFormCloser consentFormCloser) {
        boolean initialized;
        synchronized (consentInformation.d) {
            initialized = consentInformation.e;
        }
        // An uninitialized instance reads as status 0, so the form is never shown before
        // initialization.
        if ((!initialized ? 0 : consentInformation.a.b.getInt("consent_status", 0)) == 2) {
            Handler handler = E_2.a;
            // Calling from any other thread throws IllegalStateException before any state changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            V_2 consentError = null;
            // compareAndSet flips h from false to true atomically, so of two calls only the first
            // gets past this point.
            if (consentForm.h.compareAndSet(false, true)) {
                r_2 consentFormView = consentForm.g;
                Z2.c_2 consentWebView = consentFormView.v;
                Objects.requireNonNull(consentWebView);
                p_2 consentTask = new p_2(consentWebView, 0);
                consentFormView.u.post(consentTask);
                Z2.h_2 consentLifecycleCallbacks = new Z2.h_2(consentForm, mainActivity);
                consentForm.a.registerActivityLifecycleCallbacks(consentLifecycleCallbacks);
                // The lifecycle callbacks are registered on the application and also kept in k.
                consentForm.k.set(consentLifecycleCallbacks);
                consentForm.b.a = mainActivity;
                Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    new V_2("Activity with null windows is passed in.", 3).a();
                    consentFormCloser.onFormClosed();
                } else {
                    // A value of -1 for both dimensions fills the screen, and a ColorDrawable of 0
                    // gives a transparent background; setFlags with equal value and mask turns
                    // that one bit on and leaves the other flags alone.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The closer is stored in j before the dialog is shown, whereas the no-window
                    // path above calls it directly.
                    consentForm.j.set(consentFormCloser);
                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                }
            } else {
                // The message depends on l, but either way the error is reported and the closer
                // still runs.
                if (consentForm.l) {
                    consentError = new V_2("Privacy options form is being loading. Please try again later.", 3);
                } else {
                    consentError = new V_2("ConsentForm#show can only be invoked once.", 3);
                }
                consentError.a();
                consentFormCloser.onFormClosed();
            }
        }
    }
}
