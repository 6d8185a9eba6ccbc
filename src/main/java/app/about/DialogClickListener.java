/*
 * Handles a dialog button for the category page, with kind choosing the action. Kind 0 opens
 * another app's store page, and any other value dismisses the dialog and shows a short snackbar.
 */
package app.about;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Random;

import com.elrevio.duaandzikr.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CategoryFragment fragment;

    public DialogClickListener(CategoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CategoryFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Random random = CategoryFragment.random;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The store-app scheme is tried first. If no activity accepts it, startActivity
                // throws and the same intent is retried with the web page address.
                intent.setData(Uri.parse("market://details?id=com.example.duaofquran"));

                try {
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.duaofquran"));
                    fragment.startActivity(intent);
                }

                // Reached only when one of the two starts returned normally.
                dialog.dismiss();
                break;
            default:
                random = CategoryFragment.random;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                ViewGroup contentView = fragment.contentView;
                // The snackbar needs a view to anchor to, so a page whose onCreateView has not run
                // throws here.
                Intrinsics.checkNotNull(contentView);
                Snackbar snackbar = Snackbar.make(contentView, "ইনশাআল্লাহ", Snackbar.LENGTH_SHORT);
                View snackbarView = snackbar.getView();
                Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
                // The drawable replaces the snackbar's default background, and the message text is
                // set to white.
                snackbarView.setBackgroundResource(R.drawable.snackbar_bg);
                ((TextView) snackbarView.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
                snackbar.show();
        }
    }
}
