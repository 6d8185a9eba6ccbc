package app.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrevio.duaandzikr.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Click listener of the About screen, by kind: 0 the email button (a choice between a report and
 * feedback mail, sent by ReportDialogListener), 1 GitHub, 2 YouTube, 3 and 4 the snackbar actions
 * SocialClickListener offers when Facebook or WhatsApp is missing (their store pages).
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Item 0 is the report (ReportDialogListener adds the device info), item 1 the
                // feedback; the app name starts the mail subject.
                String appName = aboutFragment.getString(R.string.app_name);
                // A new builder on every click; the fragment's field always holds the one last
                // shown.
                aboutFragment.dialogBuilder = new MaterialAlertDialogBuilder(aboutFragment.requireActivity());
                aboutFragment.dialogBuilder.setItems(new CharSequence[]{"Send Report", "Send Feedback"},
                        new ReportDialogListener(0, aboutFragment, appName));
                aboutFragment.dialogBuilder.show();
                return;
            }
            case 1:
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://github.com/example")));
                return;
            case 2:
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/@example")));
                return;
            case 3:
                openStorePage(aboutFragment, "com.facebook.katana");
                return;
            // Every kind other than 0 to 3 lands here, so kind 4 and any unexpected kind open this
            // second store page.
            default:
                openStorePage(aboutFragment, "com.whatsapp");
                return;
        }
    }

    /** The app's Play Store page, or its web listing when the Play Store app is missing. */
    private static void openStorePage(AboutFragment aboutFragment, String packageName) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            // Pinning the store app's package means startActivity throws ActivityNotFoundException
            // when that app is absent, instead of offering other handlers of market: links.
            intent.setPackage("com.android.vending");
            aboutFragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // The same package id as an https listing, which any browser can open.
            aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
