package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the sheet dialog, then after a short delay posts a DelayedAction on the main thread;
 * mode picks which action code runs, and unknown modes act like 7.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final BookmarkAdapter owner;
    public final int mode;

    public DialogDismissListener(BottomSheetDialog dialog, BookmarkAdapter owner, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                BottomSheetDialog minutes = this.dialog;
                BookmarkAdapter minButNotLeastSecondsHandler = this.owner;

                Intrinsics.checkNotNullParameter(minutes, "$dialog");
                Intrinsics.checkNotNullParameter(minButNotLeastSecondsHandler, "this$0");
                // Dismissing first lets the sheet close before the follow-up action starts.
                minutes.dismiss(); // first dismiss
                // Mode 0 schedules action 1 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(minButNotLeastSecondsHandler, 1), 100L);
                break;
            case 1:
                BottomSheetDialog fourMinutes = this.dialog;
                BookmarkAdapter fourSeconds = this.owner;

                Intrinsics.checkNotNullParameter(fourMinutes, "$dialog");
                Intrinsics.checkNotNullParameter(fourSeconds, "this$0");
                fourMinutes.dismiss(); // first dismiss
                // Mode 1 schedules action 3 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fourSeconds, 3), 100L);
                break;
            case 2:
                BottomSheetDialog threeMinutes = this.dialog;
                BookmarkAdapter threeSeconds = this.owner;

                Intrinsics.checkNotNullParameter(threeMinutes, "$dialog");
                Intrinsics.checkNotNullParameter(threeSeconds, "this$0");
                threeMinutes.dismiss(); // first dismiss
                // Mode 2 schedules action 0 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(threeSeconds, 0), 100L);
                break;
            case 3:
                BottomSheetDialog fourMinutesh = this.dialog;
                BookmarkAdapter fourSecondsh = this.owner;

                Intrinsics.checkNotNullParameter(fourMinutesh, "$dialog");
                Intrinsics.checkNotNullParameter(fourSecondsh, "this$0");
                fourMinutesh.dismiss(); // first dismiss
                // Modes 3 and 4 use a longer 150 ms delay, for actions 5 and 7.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fourSecondsh, 5), 150L);
                break;
            case 4:
                BottomSheetDialog sixMinutes = this.dialog;
                BookmarkAdapter sixSeconds = this.owner;

                Intrinsics.checkNotNullParameter(sixMinutes, "$dialog");
                Intrinsics.checkNotNullParameter(sixSeconds, "this$0");
                sixMinutes.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(sixSeconds, 7), 150L);
                break;
            case 5:
                BottomSheetDialog minutesh = this.dialog;
                BookmarkAdapter minButNotLeastSecondsHandlerh = this.owner;

                Intrinsics.checkNotNullParameter(minutesh, "$dialog");
                Intrinsics.checkNotNullParameter(minButNotLeastSecondsHandlerh, "this$0");
                minutesh.dismiss(); // first dismiss
                // Mode 5 schedules action 6 after 150 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(minButNotLeastSecondsHandlerh, 6), 150L);
                break;
            case 6:
                BottomSheetDialog fiveMinutes = this.dialog;
                BookmarkAdapter fiveSeconds = this.owner;

                Intrinsics.checkNotNullParameter(fiveMinutes, "$dialog");
                Intrinsics.checkNotNullParameter(fiveSeconds, "this$0");
                fiveMinutes.dismiss(); // first dismiss
                // Mode 6 schedules action 4 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fiveSeconds, 4), 100L);
                break;
            default:
                BottomSheetDialog sixMinutesh = this.dialog;
                BookmarkAdapter sixSecondsh = this.owner;

                Intrinsics.checkNotNullParameter(sixMinutesh, "$dialog");
                Intrinsics.checkNotNullParameter(sixSecondsh, "this$0");
                sixMinutesh.dismiss(); // first dismiss
                // Any other mode schedules action 2 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(sixSecondsh, 2), 100L);
                break;
        }
    }
}
