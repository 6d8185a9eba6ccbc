/*
 * Runnable whose work is chosen by kind; only kind 0 does anything. It hides the fragment's
 * progress indicator and then subscribes to the shared view model's bookmark list. The list is
 * therefore observed only after the indicator is taken down.
 */
package app.about;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BookmarkHintFragment bookmarkHintFragment = (BookmarkHintFragment) this.target;
                CircularProgressIndicator circularProgressIndicator = bookmarkHintFragment.progressIndicator;
                if (circularProgressIndicator != null) {
                    circularProgressIndicator.hide();
                }
                View view = bookmarkHintFragment.progressIndicator;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Observing with the view lifecycle owner ties updates to the fragment's view.
                // Each run registers another observer, built as a kind 1 DuaListObserver wrapped
                // in a kind 1 CallbackObserver.
                LiveData liveData = bookmarkHintFragment.getSharedViewModel().getAllBookmarks();
                LifecycleOwner lifecycleOwner = bookmarkHintFragment.getViewLifecycleOwner();
                DuaListObserver callback = new DuaListObserver(bookmarkHintFragment, 1);
                liveData.observe(lifecycleOwner, new CallbackObserver(1, callback));
                return;
        }
    }
}
