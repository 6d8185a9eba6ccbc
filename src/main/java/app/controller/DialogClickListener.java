package app.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.ui.activity.MainActivity;

import i.C_2;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final MainActivity activity;
    public final i.j dialog;

    public DialogClickListener(MainActivity mainActivity, i.j managedDialog, int i) {
        this.actionType = i;
        this.activity = mainActivity;
        this.dialog = managedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        C_2 dialogBase = this.dialog;
        MainActivity mainActivity = this.activity;
        // Cases 0 and 1 show a snackbar with a different message and then dismiss the dialog; any
        // other action opens the store page.
        switch (this.actionType) {
            case 0:
                i.a_2 drawerToggle = MainActivity.drawerToggle;
                r5.h_2.e(mainActivity, "this$0");
                r5.h_2.e(dialogBase, "$dialog");
                ViewGroup viewGroup = mainActivity.contentRoot;
                r5.h_2.b(viewGroup);
                L3.l_2 make = L3.l_2.f(viewGroup, "জাযাকাল্লাহ!");
                View view2 = make.i;
                r5.h_2.d(view2, "getView(...)");
                // The snackbar gets a custom background, and its text is set to white (-1) so it
                // stays readable on it.
                view2.setBackgroundResource(2131231070);
                ((TextView) view2.findViewById(R.id.mtrl_view_text)).setTextColor(-1);
                make.g();
                dialogBase.dismiss();
                return;
            case 1:
                i.a_2 drawerToggle2 = MainActivity.drawerToggle;
                r5.h_2.e(mainActivity, "this$0");
                r5.h_2.e(dialogBase, "$dialog");
                ViewGroup viewGroup2 = mainActivity.contentRoot;
                r5.h_2.b(viewGroup2);
                L3.l_2 make2 = L3.l_2.f(viewGroup2, "ইনশাআল্লাহ");
                View view3 = make2.i;
                r5.h_2.d(view3, "getView(...)");
                view3.setBackgroundResource(2131231070);
                ((TextView) view3.findViewById(R.id.mtrl_view_text)).setTextColor(-1);
                make2.g();
                dialogBase.dismiss();
                return;
            default:
                i.a_2 drawerToggle3 = MainActivity.drawerToggle;
                r5.h_2.e(mainActivity, "this$0");
                r5.h_2.e(dialogBase, "$dialog");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName()));
                    // Setting the package limits the intent to the Play Store app, so without that
                    // app startActivity throws ActivityNotFoundException.
                    intent.setPackage("com.android.vending");
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Falls back to the web listing for the same package name when no store app
                    // can handle the market link.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                }
                // The dialog is dismissed on both paths, whether the store app or the browser
                // handled the intent.
                dialogBase.dismiss();
                return;
        }
    }
}
