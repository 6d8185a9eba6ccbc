/*
 * Closes a bottom sheet and then, after a short delay on the main thread, runs a DelayedAction
 * against the owning BookmarkAdapter. The mode given at construction picks which DelayedAction
 * code is posted and how long to wait. The dialog and adapter stay fixed for the listener's
 * lifetime. Each click asks for the dismissal first and queues the follow-up second, so the
 * follow-up runs in a later main-thread message than the dismissal request.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BookmarkAdapter owner;
    /**
     * Selects the branch in onClick: 0 to 6 each map to their own DelayedAction code, and every
     * other value, including negatives, falls to the default branch.
     */
    public final int mode;

    public DialogDismissListener(BottomSheetDialog dialog, BookmarkAdapter owner, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Traced from the branches: mode 0 posts code 1, mode 1 posts 3, mode 2 posts 0, mode 6
        // posts 4 and the default posts 2, each after 100 ms; modes 3, 4 and 5 post 5, 7 and 6
        // after 150 ms.
        switch (this.mode) {
            case 0:
                BottomSheetDialog fullCopyDialog = this.dialog;
                BookmarkAdapter fullCopyAdapter = this.owner;

                // Throws if the listener was built with a null dialog or adapter, before anything
                // is dismissed.
                Intrinsics.checkNotNullParameter(fullCopyDialog, "$dialog");
                Intrinsics.checkNotNullParameter(fullCopyAdapter, "this$0");
                fullCopyDialog.dismiss(); // first dismiss
                // A Handler bound to the main looper puts the action on the UI thread, and it runs
                // 100 ms after the dismissal was requested.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fullCopyAdapter, 1), 100L);
                break;
            case 1:
                BottomSheetDialog shareDialog = this.dialog;
                BookmarkAdapter shareAdapter = this.owner;

                Intrinsics.checkNotNullParameter(shareDialog, "$dialog");
                Intrinsics.checkNotNullParameter(shareAdapter, "this$0");
                shareDialog.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(shareAdapter, 3), 100L);
                break;
            case 2:
                BottomSheetDialog detailDialog = this.dialog;
                BookmarkAdapter detailAdapter = this.owner;

                Intrinsics.checkNotNullParameter(detailDialog, "$dialog");
                Intrinsics.checkNotNullParameter(detailAdapter, "this$0");
                detailDialog.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(detailAdapter, 0), 100L);
                break;
            case 3:
                BottomSheetDialog moreDialog = this.dialog;
                BookmarkAdapter moreAdapter = this.owner;

                Intrinsics.checkNotNullParameter(moreDialog, "$dialog");
                Intrinsics.checkNotNullParameter(moreAdapter, "this$0");
                moreDialog.dismiss(); // first dismiss
                // This branch and the next two wait 150 ms instead of 100 ms before running their
                // action.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(moreAdapter, 5), 150L);
                break;
            case 4:
                BottomSheetDialog copySheetDialog = this.dialog;
                BookmarkAdapter copySheetAdapter = this.owner;

                Intrinsics.checkNotNullParameter(copySheetDialog, "$dialog");
                Intrinsics.checkNotNullParameter(copySheetAdapter, "this$0");
                copySheetDialog.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(copySheetAdapter, 7), 150L);
                break;
            case 5:
                BottomSheetDialog reportDialog = this.dialog;
                BookmarkAdapter reportAdapter = this.owner;

                Intrinsics.checkNotNullParameter(reportDialog, "$dialog");
                Intrinsics.checkNotNullParameter(reportAdapter, "this$0");
                reportDialog.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(reportAdapter, 6), 150L);
                break;
            case 6:
                BottomSheetDialog arabicCopyDialog = this.dialog;
                BookmarkAdapter arabicCopyAdapter = this.owner;

                Intrinsics.checkNotNullParameter(arabicCopyDialog, "$dialog");
                Intrinsics.checkNotNullParameter(arabicCopyAdapter, "this$0");
                arabicCopyDialog.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(arabicCopyAdapter, 4), 100L);
                break;
            // Catches any mode outside 0 to 6, so an unexpected mode still dismisses the sheet and
            // posts code 2 rather than doing nothing.
            default:
                BottomSheetDialog banglaCopyDialog = this.dialog;
                BookmarkAdapter banglaCopyAdapter = this.owner;

                Intrinsics.checkNotNullParameter(banglaCopyDialog, "$dialog");
                Intrinsics.checkNotNullParameter(banglaCopyAdapter, "this$0");
                banglaCopyDialog.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(banglaCopyAdapter, 2), 100L);
                break;
        }
    }
}
