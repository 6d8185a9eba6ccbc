package app.about;

import com.google.android.material.progressindicator.CircularProgressIndicator;

// Library lines (Material BaseProgressIndicator.show() internals) inlined by R8 into
// ProgressShowCoroutine.o, moved here verbatim; the build calls circularProgressIndicator.show().
public final class ProgressShowCoroutine {
    /**
     * Shows the fragment's indicator while keeping its show delay. If the indicator is already
     * gone, this does nothing.
     */
    public final Object o(Object result) {
        CircularProgressIndicator circularProgressIndicator = bookmarkHintFragment.progressIndicator;
        if (circularProgressIndicator != null) {
            D3.b_2 showRunnable = circularProgressIndicator.D;
            long showDelay = circularProgressIndicator.x;
            // A non-positive show delay shows the indicator at once. Otherwise any earlier pending
            // show is cancelled, so only one is queued.
            if (showDelay <= 0) {
                showRunnable.run();
            } else {
                circularProgressIndicator.removeCallbacks(showRunnable);
                // The delay counts from this call, so a later call pushes the show back.
                circularProgressIndicator.postDelayed(showRunnable, showDelay);
            }
        }
    }
}
