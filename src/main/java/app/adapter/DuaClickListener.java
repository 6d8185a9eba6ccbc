package app.adapter;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Y_2;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.preferences.FontsPref;
import com.google.android.material.materialswitch.MaterialSwitch;

import coroutines.Dispatch;
import coroutines.Launcher;
import coroutines.SupervisorTask;
import dispatch.MainDispatcherHolder;
import model.Dua;
import model.Favorite;
import runtime.Checks;
import scheduling.WorkScheduler;
import scope.ClosableScope;
import snackbar.CustomSnackbar;
import taskcontext.EmptyTaskContext;
import taskcontext.TaskContext;
import viewmodel.AddBookmarkBlock;
import viewmodel.BookmarkViewModel;

/**
 * One listener class for two actions picked by mode: 0 toggles a dua bookmark, any other value
 * toggles the translation preference. target, data and extra change type with the mode.
 */
public class DuaClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target, data, extra;

    public DuaClickListener(Object target, Object data, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) target;
                Dua currentDua = (Dua) data;
                DuaHolder duaHolder = (DuaHolder) extra;
                // add or remove the bookmark and show a snackbar
                Checks.checkNotNullParameter(bookmarkAdapter, "this$0");
                Checks.checkNotNullParameter(currentDua, "$currentDua");
                Checks.checkNotNullParameter(duaHolder, "$holder");

                // check if the dua is already bookmarked
                Checks.checkNotNull(currentDua.id);
                // The bookmark state is read from the view model at click time, not from the icon,
                // so the icon only follows the stored state.
                if (bookmarkAdapter.bookmarkViewModel.isBookmarked(currentDua.id)) {
                    Checks.checkNotNull(currentDua.id);
                    bookmarkAdapter.bookmarkViewModel.removeBookmark(currentDua.id);
                    duaHolder.favoriteIcon.setImageResource(R.drawable.ic_bookmark_outline);

                    Checks.checkNotNull(bookmarkAdapter.parentView);
                    // Text colour -1 below is opaque white in ARGB.
                    CustomSnackbar snackbar = CustomSnackbar.make(bookmarkAdapter.parentView, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a5\u09c7\u0995\u09c7 \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7");
                    View view2 = snackbar.view;
                    Checks.checkNotNullValue(view2, "getView(...)");
                    view2.setBackgroundResource(R.drawable.snackbar_bg);
                    TextView textView = view2.findViewById(R.id.message);
                    textView.setTextColor(-1);
                    snackbar.show();

                } else {
                    Integer id = currentDua.id;
                    String subtitle = currentDua.subtitle;
                    String title = currentDua.title;
                    String arabic = currentDua.arabic;

                    // Copies the dua's id, title, subtitle and arabic into a new Favorite; other
                    // dua fields are not kept in the bookmark.
                    Favorite favorite = new Favorite();
                    favorite.id = id;
                    favorite.subtitle = subtitle;
                    favorite.title = title;
                    favorite.arabic = arabic;

                    BookmarkViewModel bookmarkViewModel = bookmarkAdapter.bookmarkViewModel;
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
                    // The insert runs asynchronously; the icon and snackbar below update before it
                    // completes.
                    Launcher.launch(scope, null, new AddBookmarkBlock(bookmarkViewModel, favorite, null), 3);
                    duaHolder.favoriteIcon.setImageResource(R.drawable.ic_bookmark);

                    Checks.checkNotNull(bookmarkAdapter.parentView);
                    CustomSnackbar snackbar = CustomSnackbar.make(bookmarkAdapter.parentView, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7");
                    View view2 = snackbar.view;
                    Checks.checkNotNullValue(view2, "getView(...)");
                    view2.setBackgroundResource(R.drawable.snackbar_bg);
                    TextView textView = view2.findViewById(R.id.message);
                    textView.setTextColor(-1);
                    snackbar.show();

                }
                break;
            default:
                FontsPref fontsPref = (FontsPref) data;
                Checks.checkNotNullParameter(fontsPref, "this$0");
                MaterialSwitch materialSwitch = (MaterialSwitch) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) extra;


                // Reads the switch before flipping it, so the tap inverts both the switch and the
                // stored see_translation flag.
                if (materialSwitch.isChecked()) {
                    // translationView may be absent; the preference is still saved in that case.
                    if (fontsPref.translationView != null) {
                        fontsPref.translationView.setVisibility(View.GONE);
                    }
                    materialSwitch.setChecked(false);
                    editor.putBoolean("see_translation", false);
                } else {
                    if (fontsPref.translationView != null) {
                        fontsPref.translationView.setVisibility(View.VISIBLE);
                    }
                    materialSwitch.setChecked(true);
                    editor.putBoolean("see_translation", true);
                }
                // apply() writes in the background, so a read right after may briefly see the old
                // value.
                editor.apply();
                break;
        }

    }
}
