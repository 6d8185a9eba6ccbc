/*
 * Handles a choice in the feedback dialog by opening a mail chooser addressed to the support
 * address. kind picks the host: 0 means an AboutFragment and any other kind means a MainActivity,
 * and both branches build the same intents. Choice 0 builds a report whose body is
 * AppUtils.getDeviceInfo() and whose subject ends with AppUtils.getSdkTag(). Any other choice
 * builds plain feedback with only the prefixed subject.
 */
package app.about;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util.AppUtils;

import com.elrevio.duaandzikr.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * Cast by kind to launch the chooser; a mismatched type throws ClassCastException.
     */
    public final Object target;
    /**
     * Placed at the start of the subject line for both mail types.
     */
    public final String subjectPrefix;

    public ReportDialogListener(int kind, Object target, String subjectPrefix) {
        this.kind = kind;
        this.target = target;
        this.subjectPrefix = subjectPrefix;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        String subjectPrefix = this.subjectPrefix;
        Object target = this.target;
        switch (kind) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) target;
                // Throws if target or the prefix is null, before any intent is built.
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                Intrinsics.checkNotNullParameter(subjectPrefix, "$string");
                Intent intent = new Intent();
                // which is the value the dialog passes in: 0 selects the report, and any other
                // value, such as 1 or a negative button constant, selects feedback.
                if (which == 0) {
                    intent.setAction("android.intent.action.SENDTO");
                    intent.setType("message/rfc822");
                    // SENDTO with a bare mailto: URI limits the chooser to apps that handle mail
                    // addresses; the recipient comes from the EMAIL extra.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                    intent.putExtra("android.intent.extra.TEXT", AppUtils.getDeviceInfo());
                    intent.putExtra("android.intent.extra.SUBJECT", subjectPrefix + " অ্যাপ সম্পর্কে মতামত " + AppUtils.getSdkTag());
                    // createChooser shows the app picker every time instead of going to a saved
                    // default app.
                    aboutFragment.startActivity(Intent.createChooser(intent, "Send Report"));
                } else {
                    intent.setAction("android.intent.action.SENDTO");
                    intent.setType("message/rfc822");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", subjectPrefix + " অ্যাপ সম্পর্কে মতামত ");
                    aboutFragment.startActivity(Intent.createChooser(intent, "Send Feedback"));
                }
                return;
            // Same flow for the activity host, so any change to the mail format has to be made in
            // both branches.
            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(subjectPrefix, "$string");
                Intent mailIntent = new Intent();
                if (which == 0) {
                    mailIntent.setAction("android.intent.action.SENDTO");
                    mailIntent.setType("message/rfc822");
                    mailIntent.setData(Uri.parse("mailto:"));
                    mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                    mailIntent.putExtra("android.intent.extra.TEXT", AppUtils.getDeviceInfo());
                    mailIntent.putExtra("android.intent.extra.SUBJECT", subjectPrefix + " অ্যাপ সম্পর্কে মতামত " + AppUtils.getSdkTag());
                    mainActivity.startActivity(Intent.createChooser(mailIntent, "Send Report"));
                } else {
                    mailIntent.setAction("android.intent.action.SENDTO");
                    mailIntent.setType("message/rfc822");
                    mailIntent.setData(Uri.parse("mailto:"));
                    mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
                    mailIntent.putExtra("android.intent.extra.SUBJECT", subjectPrefix + " অ্যাপ সম্পর্কে মতামত ");
                    mainActivity.startActivity(Intent.createChooser(mailIntent, "Send Feedback"));
                }
                return;
        }
    }
}
