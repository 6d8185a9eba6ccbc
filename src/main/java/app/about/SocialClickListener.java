/*
 * Click handler for two social buttons on the about screen. Kind 0 opens a page in a social app,
 * and any other kind opens a chat link with a prefilled, URL-encoded greeting. appInstalled is the
 * enabled flag that AboutFragment read from the package manager when the view was built. When it
 * is false, a snackbar with an AboutClickListener action appears on contentRoot instead of
 * launching anything.
 */
package app.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class SocialClickListener implements View.OnClickListener {
    // 0: Facebook page, otherwise WhatsApp chat
    public final int kind;

    /**
     * A snapshot taken in onCreateView, so installing the app while the screen is open goes
     * unnoticed until the view is rebuilt.
     */
    public final boolean appInstalled;
    public final AboutFragment fragment;

    public SocialClickListener(boolean appInstalled, AboutFragment fragment, int kind) {
        this.kind = kind;
        this.appInstalled = appInstalled;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        String url;
        switch (this.kind) {
            case 0:
                AboutFragment aboutFragment = this.fragment;
                boolean facebookInstalled = this.appInstalled;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                if (!facebookInstalled) {
                    // Uses the fragment's contentRoot as parent, which is null if the fragment had
                    // no activity when its view was built.
                    AppUtils.showSnackbarWithAction(aboutFragment.contentRoot, "আপনার ফোনে ফেসবুক ইন্সটল করা নেই", new AboutClickListener(aboutFragment, 3));
                    return;
                }
                try {
                    // Checked again at click time: if the package is gone by now, getPackageInfo
                    // throws and the catch switches to the web URL, so the click still opens
                    // something.
                    aboutFragment.requireActivity().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://page/100000000000000"));
                } catch (Exception unused) {
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/examplepage"));
                }
                aboutFragment.startActivity(intent);
                return;
            default:
                AboutFragment aboutFragment2 = this.fragment;
                boolean whatsappInstalled = this.appInstalled;
                Intrinsics.checkNotNullParameter(aboutFragment2, "this$0");
                if (!whatsappInstalled) {
                    AppUtils.showSnackbarWithAction(aboutFragment2.contentRoot, "আপনার ফোনে হোয়াটসঅ্যাপ ইন্সটল করা নেই", new AboutClickListener(aboutFragment2, 4));
                    return;
                }
                try {
                    // The platform always supports UTF-8, so the catch only wraps the checked
                    // exception that encode declares.
                    url = "https://api.whatsapp.com/send?phone=+8801000000000&text=" + URLEncoder.encode("আসসালামু আলাইকুম ওয়া রাহমাতুল্লাহ", "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                // No package is set on the intent, so the system picks any app that handles the
                // https link.
                Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                whatsappIntent.setData(Uri.parse(url));
                aboutFragment2.startActivity(whatsappIntent);
                return;
        }
    }
}
