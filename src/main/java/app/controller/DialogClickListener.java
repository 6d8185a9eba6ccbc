package app.controller;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.ui.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogClickListener(MainActivity mainActivity, AlertDialog managedDialog, int i) {
        this.actionType = i;
        this.activity = mainActivity;
        this.dialog = managedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatDialog dialogBase = this.dialog;
        MainActivity mainActivity = this.activity;
        // Cases 0 and 1 show a snackbar with a different message and then dismiss the dialog; any
        // other action opens the store page.
        switch (this.actionType) {
            case 0:
                ActionBarDrawerToggle drawerToggle = MainActivity.drawerToggleCompanion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBase, "$dialog");
                ViewGroup viewGroup = mainActivity.contentRoot;
                Intrinsics.checkNotNull(viewGroup);
                Snackbar make = Snackbar.make(viewGroup, "জাযাকাল্লাহ!", Snackbar.LENGTH_SHORT);
                View view2 = make.getView();
                Intrinsics.checkNotNullExpressionValue(view2, "getView(...)");
                // The snackbar gets a custom background, and its text is set to white (-1) so it
                // stays readable on it.
                view2.setBackgroundResource(2131231070);
                ((TextView) view2.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(-1);
                make.show();
                dialogBase.dismiss();
                return;
            case 1:
                ActionBarDrawerToggle drawerToggle2 = MainActivity.drawerToggleCompanion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBase, "$dialog");
                ViewGroup viewGroup2 = mainActivity.contentRoot;
                Intrinsics.checkNotNull(viewGroup2);
                Snackbar make2 = Snackbar.make(viewGroup2, "ইনশাআল্লাহ", Snackbar.LENGTH_SHORT);
                View view3 = make2.getView();
                Intrinsics.checkNotNullExpressionValue(view3, "getView(...)");
                view3.setBackgroundResource(2131231070);
                ((TextView) view3.findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(-1);
                make2.show();
                dialogBase.dismiss();
                return;
            default:
                ActionBarDrawerToggle drawerToggle3 = MainActivity.drawerToggleCompanion;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogBase, "$dialog");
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
