/*
 * Handles a dialog button press for BookmarkHintFragment, with the behaviour chosen by kind. Kind
 * 0 opens the fragment's delete-all dialog. Kind 1 first marks the hints as seen, both on the
 * fragment and in private shared preferences, then opens the same dialog. Every other kind clears
 * the fragment's menu, deletes all entries through its shared view model and confirms with a
 * styled snackbar.
 */
package app.about;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final BookmarkHintFragment fragment;

    public DialogClickListener2(BookmarkHintFragment bookmarkHintFragment, int kind) {
        this.kind = kind;
        this.fragment = bookmarkHintFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BookmarkHintFragment bookmarkHintFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bookmarkHintFragment, "this$0");
                bookmarkHintFragment.showDeleteAllDialog();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bookmarkHintFragment, "this$0");
                // The field is cleared as well as the stored flag, so the fragment sees the change
                // at once without rereading preferences.
                bookmarkHintFragment.isFirstRun = false;
                SharedPreferences.Editor editor = bookmarkHintFragment.requireActivity().getSharedPreferences("bookmarkHintsDialog", Context.MODE_PRIVATE).edit();
                // apply saves in the background; the "isFirstRunHints" key in the
                // "bookmarkHintsDialog" file stays false from then on.
                editor.putBoolean("isFirstRunHints", false).apply();
                bookmarkHintFragment.showDeleteAllDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(bookmarkHintFragment, "this$0");
                // Any exception here is printed and swallowed. If it is thrown after deleteAll,
                // for instance by a null contentView, the entries are already gone but no snackbar
                // appears.
                try {
                    Menu menu = bookmarkHintFragment.menu;
                    if (menu != null) {
                        menu.clear();
                    }
                    bookmarkHintFragment.getSharedViewModel().deleteAll();
                    ViewGroup viewGroup = bookmarkHintFragment.contentView;

                    Intrinsics.checkNotNull(viewGroup);
                    Snackbar snackbar = Snackbar.make(viewGroup,
                            "\u09ac\u09c1\u0995\u09ae\u09be\u09b0\u09cd\u0995 \u09a5\u09c7\u0995\u09c7 \u09b8\u09ac \u09a6\u09c1\u2018\u0986 \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7", Snackbar.LENGTH_SHORT);
                    View snackbarLayout = snackbar.getView();
                    Intrinsics.checkNotNullExpressionValue(snackbarLayout, "getView(...)");
                    // Replaces the snackbar's default background with bg_snackbar.
                    snackbarLayout.setBackgroundResource(R.drawable.bg_snackbar);

                    TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
                    // The message text is set to opaque white to stand out against the custom
                    // background.
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                }
                return;
        }
    }
}
