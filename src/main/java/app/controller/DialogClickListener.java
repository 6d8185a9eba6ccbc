/*
 * Handles a click on a button of a MainActivity dialog, where an int fixed at construction decides
 * what the button does. Codes 0 and 1 each show a short snackbar with its own message over the
 * activity's contentRoot. Any other code opens this app's store listing. Every branch that
 * completes ends by dismissing the dialog.
 */
package app.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.ui.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 each pick a snackbar message, and every other value,
     * negative values included, opens the store listing.
     */
    public final int actionType;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogClickListener(MainActivity activity, AlertDialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialogBase = this.dialog;
        MainActivity mainActivity = this.activity;
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBase, "$dialog");
                ViewGroup viewGroup = mainActivity.contentRoot;
                // contentRoot must already be set when the click arrives; if it is null,
                // checkNotNull throws and the dialog stays open.
                Intrinsics.checkNotNull(viewGroup);
                Snackbar snackbar = Snackbar.make(viewGroup, "জাযাকাল্লাহ!", Snackbar.LENGTH_SHORT);
                View snackbarView = snackbar.getView();
                Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
                // The snackbar gets a custom background, and its text is set to white so it
                // stays readable on it.
                snackbarView.setBackgroundResource(R.drawable.snackbar_bg);
                ((TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
                dialogBase.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBase, "$dialog");
                ViewGroup viewGroup2 = mainActivity.contentRoot;
                Intrinsics.checkNotNull(viewGroup2);
                Snackbar snackbar2 = Snackbar.make(viewGroup2, "ইনশাআল্লাহ", Snackbar.LENGTH_SHORT);
                View snackbarView2 = snackbar2.getView();
                Intrinsics.checkNotNullExpressionValue(snackbarView2, "getView(...)");
                // This uses the same styling as case 0, so both messages look alike.
                snackbarView2.setBackgroundResource(R.drawable.snackbar_bg);
                ((TextView) snackbarView2.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar2.show();
                dialogBase.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBase, "$dialog");
                try {
                    // The listing address is built from getPackageName, so it points at whichever
                    // package is running.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName()));
                    // Binding the intent to the store app's package keeps other handlers of the
                    // scheme from taking it; if that package is absent, startActivity throws
                    // ActivityNotFoundException.
                    intent.setPackage("com.android.vending");
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // The fallback opens the same listing as a web page. This call sits outside
                    // the try, so if it also throws, the exception leaves onClick before the
                    // dialog is dismissed.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                }
                dialogBase.dismiss();
                return;
        }
    }
}
