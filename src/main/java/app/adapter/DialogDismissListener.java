package app.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import runtime.Checks;
import sheet.SheetDialog;

/**
 * Dismisses the sheet dialog, then after a short delay posts a DelayedAction on the main thread;
 * mode picks which action code runs, and unknown modes act like 7.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final SheetDialog dialog;
    public final BookmarkAdapter owner;
    public final int mode;

    public DialogDismissListener(SheetDialog dialog, BookmarkAdapter owner, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                SheetDialog minutes = this.dialog;
                BookmarkAdapter minButNotLeastSecondsHandler = this.owner;

                Checks.checkNotNullParameter(minutes, "$dialog");
                Checks.checkNotNullParameter(minButNotLeastSecondsHandler, "this$0");
                // Dismissing first lets the sheet close before the follow-up action starts.
                minutes.dismiss(); // first dismiss
                // Mode 0 schedules action 1 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(minButNotLeastSecondsHandler, 1), 100L);
                break;
            case 1:
                SheetDialog fourMinutes = this.dialog;
                BookmarkAdapter fourSeconds = this.owner;

                Checks.checkNotNullParameter(fourMinutes, "$dialog");
                Checks.checkNotNullParameter(fourSeconds, "this$0");
                fourMinutes.dismiss(); // first dismiss
                // Mode 1 schedules action 3 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fourSeconds, 3), 100L);
                break;
            case 2:
                SheetDialog threeMinutes = this.dialog;
                BookmarkAdapter threeSeconds = this.owner;

                Checks.checkNotNullParameter(threeMinutes, "$dialog");
                Checks.checkNotNullParameter(threeSeconds, "this$0");
                threeMinutes.dismiss(); // first dismiss
                // Mode 2 schedules action 0 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(threeSeconds, 0), 100L);
                break;
            case 3:
                SheetDialog fourMinutesh = this.dialog;
                BookmarkAdapter fourSecondsh = this.owner;

                Checks.checkNotNullParameter(fourMinutesh, "$dialog");
                Checks.checkNotNullParameter(fourSecondsh, "this$0");
                fourMinutesh.dismiss(); // first dismiss
                // Modes 3 and 4 use a longer 150 ms delay, for actions 5 and 7.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fourSecondsh, 5), 150L);
                break;
            case 4:
                SheetDialog sixMinutes = this.dialog;
                BookmarkAdapter sixSeconds = this.owner;

                Checks.checkNotNullParameter(sixMinutes, "$dialog");
                Checks.checkNotNullParameter(sixSeconds, "this$0");
                sixMinutes.dismiss(); // first dismiss
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(sixSeconds, 7), 150L);
                break;
            case 5:
                SheetDialog minutesh = this.dialog;
                BookmarkAdapter minButNotLeastSecondsHandlerh = this.owner;

                Checks.checkNotNullParameter(minutesh, "$dialog");
                Checks.checkNotNullParameter(minButNotLeastSecondsHandlerh, "this$0");
                minutesh.dismiss(); // first dismiss
                // Mode 5 schedules action 6 after 150 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(minButNotLeastSecondsHandlerh, 6), 150L);
                break;
            case 6:
                SheetDialog fiveMinutes = this.dialog;
                BookmarkAdapter fiveSeconds = this.owner;

                Checks.checkNotNullParameter(fiveMinutes, "$dialog");
                Checks.checkNotNullParameter(fiveSeconds, "this$0");
                fiveMinutes.dismiss(); // first dismiss
                // Mode 6 schedules action 4 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fiveSeconds, 4), 100L);
                break;
            default:
                SheetDialog sixMinutesh = this.dialog;
                BookmarkAdapter sixSecondsh = this.owner;

                Checks.checkNotNullParameter(sixMinutesh, "$dialog");
                Checks.checkNotNullParameter(sixSecondsh, "this$0");
                sixMinutesh.dismiss(); // first dismiss
                // Any other mode schedules action 2 after 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(sixSecondsh, 2), 100L);
                break;
        }
    }
}
