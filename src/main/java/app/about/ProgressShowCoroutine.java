package app.about;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Coroutine body that shows the bookmark progress indicator and then posts the bookmark load.
 */
public final class ProgressShowCoroutine extends k5.i_2 implements q5.p_2 {
    public final BookmarkHintFragment owner;

    public ProgressShowCoroutine(BookmarkHintFragment bookmarkHintFragment, i5.d_2 continuation) {
        super(2, continuation);
        this.owner = bookmarkHintFragment;
    }

    @Override
    public final Object g(Object scopeObject, Object continuationObject) {
        A5.x_2 scope = (A5.x_2) scopeObject;
        // Builds a fresh instance for this call and runs it straight away with the unit result.
        ProgressShowCoroutine coroutine = (ProgressShowCoroutine) m((i5.d_2) continuationObject, scope);
        f5.j unit = f5.j.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final i5.d_2 m(i5.d_2 continuation, Object value) {
        return new ProgressShowCoroutine(this.owner, continuation);
    }

    @Override
    public final Object o(Object result) {
        T2.h_2.T(result);
        BookmarkHintFragment bookmarkHintFragment = this.owner;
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
                circularProgressIndicator.postDelayed(showRunnable, showDelay);
            }
        }
        View view = bookmarkHintFragment.progressIndicator;
        if (view != null) {
            view.setVisibility(0);
        }
        // Loading is posted to the handler instead of run inline, so it starts after this show
        // request.
        bookmarkHintFragment.handler.post(new TaskRunnable(bookmarkHintFragment, 0));
        return f5.j.a;
    }
}
