/*
 * Coroutine body that shows the fragment's progress indicator and then posts a kind 0 TaskRunnable
 * to the fragment's handler, which later hides the indicator and starts observing bookmarks.
 * invoke makes a fresh instance bound to the same fragment and runs its body at once, since the
 * body has no suspension point.
 */
package app.about;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookmarkHintFragment owner;

    public ProgressShowCoroutine(BookmarkHintFragment bookmarkHintFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookmarkHintFragment;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        // create gives each run its own instance with the supplied continuation, sharing only the
        // fragment.
        ProgressShowCoroutine coroutine = (ProgressShowCoroutine) create(scope, (Continuation) continuationObject);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressShowCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        BookmarkHintFragment bookmarkHintFragment = this.owner;
        CircularProgressIndicator circularProgressIndicator = bookmarkHintFragment.progressIndicator;
        // Both calls are null-guarded. With no indicator nothing is shown, but the task is still
        // posted.
        if (circularProgressIndicator != null) {
            circularProgressIndicator.show();
        }
        View view = bookmarkHintFragment.progressIndicator;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // Posting defers the hide and the bookmark observation to a later turn of the handler's
        // queue instead of running them here.
        bookmarkHintFragment.handler.post(new TaskRunnable(bookmarkHintFragment, 0));
        return Unit.INSTANCE;
    }
}
