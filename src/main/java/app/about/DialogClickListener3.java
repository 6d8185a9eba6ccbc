/*
 * Handles dialog button clicks with behaviour chosen by kind. Kinds 0 and 4 to 7, and any value
 * outside 0 to 7, only dismiss the dialog. Kind 1 sets a "dontshowagain" flag through the shared
 * editor in AppUtils before dismissing. Kind 2 passes 3 extra days and 10 extra launches to
 * AppUtils before dismissing. Kind 3 leaves the dialog open. AppUtils.editor must be set before a
 * kind 1 click, or that click throws.
 */
package app.about;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick the branch.
     */
    public final int kind;

    public DialogClickListener3(int kind) {
        this.kind = kind;
    }

    private final void handleDialogClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 1:
                // The editor is read from AppUtils on each use; if it is still null, Intrinsics
                // throws an UninitializedPropertyAccessException naming editor.
                SharedPreferences.Editor editor = AppUtils.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putBoolean("dontshowagain", true);
                SharedPreferences.Editor editor2 = AppUtils.editor;
                if (editor2 != null) {
                    // apply queues the write to disk without blocking, so the dialog closes
                    // straight away.
                    editor2.apply();
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            case 2:
                // Example: a kind 2 click hands 3 to addExtraDays and 10 to addExtraLaunches, in
                // that order, then closes the dialog.
                AppUtils.addExtraDays(3);
                AppUtils.addExtraLaunches(10);
                dialog.dismiss();
                return;
            case 3:
                break;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            case 6: {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
        }
    }
}
