package app.adapter;

import androidx.lifecycle.Y_2;
import coroutines.Dispatch;
import coroutines.Launcher;
import coroutines.SupervisorTask;
import dispatch.MainDispatcherHolder;
import scheduling.WorkScheduler;
import scope.ClosableScope;
import taskcontext.EmptyTaskContext;
import taskcontext.TaskContext;
import viewmodel.AddBookmarkBlock;

// Library lines (androidx.lifecycle viewModelScope internals) inlined by R8 into DuaClickListener mode 0,
// moved here verbatim; the build calls the bookmark view model's add(favorite) in their place.
class DuaClickListener {
    /**
     * Adds the favorite through a coroutine on the view model's scope, creating that scope on the
     * first click.
     */
    void onClick(BookmarkViewModel bookmarkViewModel, Favorite favorite) {
                    // the view model's coroutine scope, created on first use
                    ClosableScope scope;
                    // Lock keeps two clicks from each creating and registering a scope under the
                    // same key; the first one stored is reused afterwards.
                    synchronized (Y_2.d) {
                        // The key must match the one the view model scope uses so both share one
                        // closeable scope, closed with the view model.
                        scope = (ClosableScope) bookmarkViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                        if (scope == null) {
                            TaskContext scopeContext;
                            try {
                                WorkScheduler scheduler = Dispatch.scheduler;
                                // The immediate main dispatcher runs the block at once when the
                                // caller is already on the main thread, instead of posting it.
                                scopeContext = MainDispatcherHolder.dispatcher.immediate;
                            } catch (IllegalStateException e) {
                                // no main dispatcher available
                                scopeContext = EmptyTaskContext.INSTANCE;
                            }
                            // A supervisor task means one failed launch does not cancel the other
                            // jobs in the scope.
                            TaskContext jobContext = scopeContext.plus(new SupervisorTask(null));
                            scope = new ClosableScope(jobContext);
                            bookmarkViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
                        }
                    }
                    // The launch happens after the lock is released, so the lock covers only
                    // looking up or creating the scope.
                    Launcher.launch(scope, null, new AddBookmarkBlock(bookmarkViewModel, favorite, null), 3);
    }
}
