/*
 * Handles two unrelated click behaviours chosen by mode, and its three untyped fields are cast to
 * different types in each branch. Mode 0 toggles a dua's bookmark through the BookmarkAdapter's
 * BookmarkViewModel, switches the row's bookmark icon to match and shows a short styled Snackbar
 * on the adapter's parent view. Any other mode flips a MaterialSwitch, shows or hides the
 * FontsPref translation view and saves the new state under "see_translation". The caller must pass
 * objects of the types the chosen branch casts to, or the click fails with a ClassCastException.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.preferences.FontsPref;
import com.google.android.material.materialswitch.MaterialSwitch;

import model.Dua;
import model.Favorite;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;
import viewmodel.BookmarkViewModel;

public class DuaClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * What these hold depends on mode: for 0 they are the BookmarkAdapter, the Dua and its
     * DuaHolder; otherwise the MaterialSwitch, the FontsPref and a SharedPreferences.Editor.
     */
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
                Intrinsics.checkNotNullParameter(bookmarkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(currentDua, "$currentDua");
                Intrinsics.checkNotNullParameter(duaHolder, "$holder");

                // check if the dua is already bookmarked
                Intrinsics.checkNotNull(currentDua.id);
                // A null id throws just above, so a dua without an id can't be toggled. The view
                // model's current state decides the direction: a bookmarked id is removed and the
                // icon set to outline, otherwise a Favorite is added and the icon filled, so
                // repeated clicks alternate.
                if (bookmarkAdapter.bookmarkViewModel.isBookmarked(currentDua.id)) {
                    Intrinsics.checkNotNull(currentDua.id);
                    bookmarkAdapter.bookmarkViewModel.removeBookmark(currentDua.id);
                    duaHolder.favoriteIcon.setImageResource(R.drawable.ic_bookmark_outline);

                    // The adapter's parentView must be set before any click, since the Snackbar
                    // needs a view to attach to.
                    Intrinsics.checkNotNull(bookmarkAdapter.parentView);
                    Snackbar snackbar = Snackbar.make(bookmarkAdapter.parentView, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a5\u09c7\u0995\u09c7 \u09ae\u09c1\u099b\u09c7 \u09ab\u09c7\u09b2\u09be \u09b9\u09df\u09c7\u099b\u09c7", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
                    // The same background and white text are applied in both branches, so the two
                    // messages look alike.
                    snackbarView.setBackgroundResource(R.drawable.snackbar_bg);
                    TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();

                } else {
                    Integer id = currentDua.id;
                    String subtitle = currentDua.subtitle;
                    String title = currentDua.title;
                    String arabic = currentDua.arabic;

                    // Only id, subtitle, title and arabic are copied from the Dua into the new
                    // Favorite.
                    Favorite favorite = new Favorite();
                    favorite.id = id;
                    favorite.subtitle = subtitle;
                    favorite.title = title;
                    favorite.arabic = arabic;

                    BookmarkViewModel bookmarkViewModel = bookmarkAdapter.bookmarkViewModel;
                    bookmarkViewModel.add(favorite);
                    duaHolder.favoriteIcon.setImageResource(R.drawable.ic_bookmark);

                    Intrinsics.checkNotNull(bookmarkAdapter.parentView);
                    Snackbar snackbar = Snackbar.make(bookmarkAdapter.parentView, "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Snackbar.LENGTH_SHORT);
                    View snackbarView = snackbar.getView();
                    Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
                    snackbarView.setBackgroundResource(R.drawable.snackbar_bg);
                    TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();

                }
                break;
            default:
                FontsPref fontsPref = (FontsPref) data;
                Intrinsics.checkNotNullParameter(fontsPref, "this$0");
                MaterialSwitch materialSwitch = (MaterialSwitch) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) extra;


                // The switch's current state is read first and inverted: checked hides the
                // translation view, unchecks the switch and stores false, and unchecked does the
                // reverse and stores true.
                if (materialSwitch.isChecked()) {
                    // When the translation view is absent, only the switch and the stored flag
                    // change.
                    if (fontsPref.getTranslationView() != null) {
                        fontsPref.getTranslationView().setVisibility(View.GONE);
                    }
                    materialSwitch.setChecked(false);
                    editor.putBoolean("see_translation", false);
                } else {
                    if (fontsPref.getTranslationView() != null) {
                        fontsPref.getTranslationView().setVisibility(View.VISIBLE);
                    }
                    materialSwitch.setChecked(true);
                    editor.putBoolean("see_translation", true);
                }
                // apply writes the change asynchronously; the same editor instance is reused on
                // every click.
                editor.apply();
                break;
        }

    }
}
