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

/**
 * One listener serves three dialogs. kind picks the action, and target must be of the type that
 * branch casts to, or the cast throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(AppUtils.appId)));
                    // Pinning the Play Store package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which falls through to
                    // the web listing below.
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(AppUtils.appId))));
                }
                // The extra days and launches are granted whichever of the two links was opened.
                AppUtils.addExtraDays(60);
                AppUtils.addExtraLaunches(30);
                dialogInterface.dismiss();
                return;
            case 1:
                FontDialog fontSettingsFragment = (FontDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontSettingsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                String[] strArr = BanglaFonts.displayNames;
                // i is the picked list position. Positions 0 to 4 map to their own font, and any
                // other position falls to index 5. The stored fontKey_bangla always equals the
                // strArr index used.
                switch (i) {
                    case 0:
                        SharedPreferences.Editor editor = fontSettingsFragment.prefsEditor;
                        // With no editor the font still changes for this session, but the choice
                        // is not saved.
                        if (editor != null) {
                            editor.putInt("fontKey_bangla", 0);
                        }
                        fontSettingsFragment.setFontName("kalpurush");
                        BanglaFonts.setTypeface(fontSettingsFragment.getActivity(), strArr[0]);
                        break;
                    case 1:
                        SharedPreferences.Editor editor2 = fontSettingsFragment.prefsEditor;
                        if (editor2 != null) {
                            editor2.putInt("fontKey_bangla", 1);
                        }
                        fontSettingsFragment.setFontName("hind_siliguri");
                        BanglaFonts.setTypeface(fontSettingsFragment.getActivity(), strArr[1]);
                        break;
                    case 2:
                        SharedPreferences.Editor editor3 = fontSettingsFragment.prefsEditor;
                        if (editor3 != null) {
                            editor3.putInt("fontKey_bangla", 2);
                        }
                        fontSettingsFragment.setFontName("hasan_jolchobi");
                        BanglaFonts.setTypeface(fontSettingsFragment.getActivity(), strArr[2]);
                        break;
                    case 3:
                        SharedPreferences.Editor editor4 = fontSettingsFragment.prefsEditor;
                        if (editor4 != null) {
                            editor4.putInt("fontKey_bangla", 3);
                        }
                        fontSettingsFragment.setFontName("alinur_bangla");
                        BanglaFonts.setTypeface(fontSettingsFragment.getActivity(), strArr[3]);
                        break;
                    case 4:
                        SharedPreferences.Editor editor5 = fontSettingsFragment.prefsEditor;
                        if (editor5 != null) {
                            editor5.putInt("fontKey_bangla", 4);
                        }
                        fontSettingsFragment.setFontName("mukti");
                        BanglaFonts.setTypeface(fontSettingsFragment.getActivity(), strArr[4]);
                        break;
                    default:
                        SharedPreferences.Editor editor6 = fontSettingsFragment.prefsEditor;
                        if (editor6 != null) {
                            editor6.putInt("fontKey_bangla", 5);
                        }
                        fontSettingsFragment.setFontName("sirajee_manha");
                        BanglaFonts.setTypeface(fontSettingsFragment.getActivity(), strArr[5]);
                        break;
                }
                // All puts are committed once, after the switch; apply writes asynchronously.
                SharedPreferences.Editor editor7 = fontSettingsFragment.prefsEditor;
                if (editor7 != null) {
                    editor7.apply();
                }
                dialogInterface.dismiss();
                return;
            default:
                // Any kind other than 0 or 1 lands here, so target must be a DuaViewerActivity.
                DuaViewerActivity duaViewerActivity = (DuaViewerActivity) this.target;
                int initialIndex = DuaViewerActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duaViewerActivity, "this$0");
                // Mode 0 is MODE_PRIVATE; this only records the flag as false and leaves the
                // dialog to its default handling.
                duaViewerActivity.getSharedPreferences("PREFERENCEDUA", 0).edit().putBoolean("isFirstRunDua", false).apply();
                return;
        }
    }
}
