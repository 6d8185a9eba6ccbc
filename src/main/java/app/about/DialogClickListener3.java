package app.about;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.ActionBarDrawerToggle;

import app.util.AppUtils;
import com.elrevio.duaandzikr.ui.activity.DuaViewerActivity;
import com.elrevio.duaandzikr.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler whose behaviour is picked by kind; every branch except kind 3 dismisses
 * the dialog, and kind 3 does nothing at all.
 */
public final class DialogClickListener3 implements DialogInterface.OnClickListener {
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
                // The shared editor is checked twice, and a null at either read throws.
                SharedPreferences.Editor editor = AppUtils.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Once committed, this flag stays true in preferences; nothing here ever clears
                // it.
                editor.putBoolean("dontshowagain", true);
                SharedPreferences.Editor editor2 = AppUtils.editor;
                if (editor2 != null) {
                    editor2.apply();
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            case 2:
                // Postpones the next prompt by adding three days and ten launches to the
                // thresholds kept in AppUtils.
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
                // The value read here is never used; this branch only dismisses.
                int initialIndex = DuaViewerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
            case 7: {
                int initialIndex = DuaViewerActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
            }
            default:
                // The drawer toggle read here is never used; the default branch only dismisses.
                ActionBarDrawerToggle drawerToggle = MainActivity.drawerToggleCompanion;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                return;
        }
    }
}
