/*
 * Handles a button press in one of three dialogs, picked by kind: kind 0 opens the app's store
 * page and then calls AppUtils.addExtraDays and addExtraLaunches, kind 1 saves and applies the
 * Bangla font picked in a FontDialog, and any other kind clears the isFirstRunDua flag of a
 * DuaViewerActivity. The constructor only stores target and kind, and onClick casts target to the
 * type its branch needs, so the two must be set together. Branches 0 and 1 dismiss the dialog
 * themselves.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;

import app.dialog.FontDialog;
import fonts.BanglaFonts;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own cases and every other value falls to
     * the DuaViewerActivity case.
     */
    public final int kind;
    /**
     * Must be a Context for kind 0, a FontDialog for kind 1 and a DuaViewerActivity otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    // The first intent is pinned to the store package; if no activity can take it,
                    // the catch retries with the web address, which any VIEW handler may open. If
                    // that also finds no activity, the exception leaves onClick and the lines
                    // after it, including dismiss, do not run.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(AppUtils.appId)));
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(AppUtils.appId))));
                }
                // Reached once either launch returns, passing 60 and 30 on every such press.
                AppUtils.addExtraDays(60);
                AppUtils.addExtraLaunches(30);
                dialogInterface.dismiss();
                return;
            case 1:
                FontDialog fontDialog = (FontDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontDialog, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                // The default case reads index 5, so displayNames needs at least six entries.
                String[] fontNames = BanglaFonts.displayNames;
                // which is the picked list position. Positions 0 to 4 map to their own font, and any
                // other position falls to index 5. The stored fontKey_bangla always equals the
                // fontNames index used.
                switch (which) {
                    case 0:
                        // A null prefsEditor skips saving the choice, but the font name and
                        // typeface below are still set.
                        SharedPreferences.Editor editor = fontDialog.prefsEditor;
                        if (editor != null) {
                            editor.putInt("fontKey_bangla", 0);
                        }
                        // For example, which = 3 stores 3, sets alinur_bangla and passes
                        // fontNames[3]; which = 7 lands in default and stores 5.
                        fontDialog.setFontName("kalpurush");
                        BanglaFonts.setTypeface(fontDialog.getActivity(), fontNames[0]);
                        break;
                    case 1:
                        SharedPreferences.Editor editor2 = fontDialog.prefsEditor;
                        if (editor2 != null) {
                            editor2.putInt("fontKey_bangla", 1);
                        }
                        fontDialog.setFontName("hind_siliguri");
                        BanglaFonts.setTypeface(fontDialog.getActivity(), fontNames[1]);
                        break;
                    case 2:
                        SharedPreferences.Editor editor3 = fontDialog.prefsEditor;
                        if (editor3 != null) {
                            editor3.putInt("fontKey_bangla", 2);
                        }
                        fontDialog.setFontName("hasan_jolchobi");
                        BanglaFonts.setTypeface(fontDialog.getActivity(), fontNames[2]);
                        break;
                    case 3:
                        SharedPreferences.Editor editor4 = fontDialog.prefsEditor;
                        if (editor4 != null) {
                            editor4.putInt("fontKey_bangla", 3);
                        }
                        fontDialog.setFontName("alinur_bangla");
                        BanglaFonts.setTypeface(fontDialog.getActivity(), fontNames[3]);
                        break;
                    case 4:
                        SharedPreferences.Editor editor5 = fontDialog.prefsEditor;
                        if (editor5 != null) {
                            editor5.putInt("fontKey_bangla", 4);
                        }
                        fontDialog.setFontName("mukti");
                        BanglaFonts.setTypeface(fontDialog.getActivity(), fontNames[4]);
                        break;
                    default:
                        SharedPreferences.Editor editor6 = fontDialog.prefsEditor;
                        if (editor6 != null) {
                            editor6.putInt("fontKey_bangla", 5);
                        }
                        fontDialog.setFontName("sirajee_manha");
                        BanglaFonts.setTypeface(fontDialog.getActivity(), fontNames[5]);
                        break;
                }
                // A single apply after the switch saves whichever putInt ran; apply writes in the
                // background, so the click is not blocked.
                SharedPreferences.Editor editor7 = fontDialog.prefsEditor;
                if (editor7 != null) {
                    editor7.apply();
                }
                dialogInterface.dismiss();
                return;
            default:
                // Any kind other than 0 or 1 reaches this branch.
                DuaViewerActivity duaViewerActivity = (DuaViewerActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duaViewerActivity, "this$0");
                // This only records the flag as false and leaves the
                // dialog to its default handling.
                duaViewerActivity.getSharedPreferences("PREFERENCEDUA", Context.MODE_PRIVATE).edit().putBoolean("isFirstRunDua", false).apply();
                return;
        }
    }
}
