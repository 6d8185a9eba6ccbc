/*
 * Handles a tap on a cell of the theme grid. If ThemeUtils reports dynamic color, it first writes
 * false to the "isDynamic" default preference and recreates the activity. The tapped position then
 * picks a theme name for the fragment's applyTheme. Afterwards it dismisses the dialog, refills
 * the adapter's list from ThemeUtils.colorThemes(), sets the adapter on the grid again and applies
 * the fragment's pending "theme" editor. The fragment and adapter it works on are the ones
 * ThemePickerDialogFragment.onCreateDialog passes in.
 */
package app.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    public final ThemePickerDialogFragment dialogFragment;
    public final ThemeColorAdapter themeAdapter;

    public ThemeItemClickListener(ThemePickerDialogFragment dialogFragment, ThemeColorAdapter themeAdapter) {
        this.dialogFragment = dialogFragment;
        this.themeAdapter = themeAdapter;
    }

    @Override
    public final void onItemClick(AdapterView v, View item, int position, long id) {
        ThemePickerDialogFragment f = this.dialogFragment;
        // Each check throws at once if the captured fragment or adapter is null, before any
        // preference is written.
        Intrinsics.checkNotNullParameter(f, "this$0");
        ThemeColorAdapter adapter = this.themeAdapter;
        Intrinsics.checkNotNullParameter(adapter, "$themeAdapter");

        if (ThemeUtils.isDynamicColor(f.getActivity())) {
            Context context = f.getActivity();
            Intrinsics.checkNotNull(context);

            // Same key as the "isDynamic" switch looked up in ThemePreferenceFragment.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isDynamic", false);
            editor.apply();

            f.requireActivity().recreate();
        }
        // Positions follow the grid order 0 to 14; for example, tapping index 3 applies "pink".
        // Any other position applies nothing, yet the dialog is still dismissed and the list
        // reloaded below.
        switch (position) {
            case 0:
                f.applyTheme("green");
                break;
            case 1:
                f.applyTheme("blue");
                break;
            case 2:
                f.applyTheme("brown");
                break;
            case 3:
                f.applyTheme("pink");
                break;
            case 4:
                f.applyTheme("orange");
                break;
            case 5:
                f.applyTheme("teal");
                break;
            case 6:
                f.applyTheme("purple");
                break;
            case 7:
                f.applyTheme("maroon");
                break;
            case 8:
                f.applyTheme("amber");
                break;
            case 9:
                f.applyTheme("indigo");
                break;
            case 10:
                f.applyTheme("cyan");
                break;
            case 11:
                f.applyTheme("blue_grey");
                break;
            case 12:
                f.applyTheme("sea_green");
                break;
            case 13:
                f.applyTheme("red");
                break;
            case 14:
                f.applyTheme("deep_blue");
                break;
        }
        // getDialog() must be non-null here. Otherwise checkNotNull throws before the dialog is dismissed.
        Dialog dialog = f.getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();

        // The list is cleared and refilled in place rather than replaced, and
        // notifyDataSetChanged() makes the adapter report the new contents.
        ArrayList colors = adapter.colors;
        colors.clear();
        colors.addAll(ThemeUtils.colorThemes());
        adapter.notifyDataSetChanged();

        GridView gridView = f.themeGrid;
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }

        // The editor is null until onCreateDialog() has run, so nothing is committed before the dialog is
        // built.
        SharedPreferences.Editor editor = f.themeEditor;
        if (editor != null) {
            editor.apply();
        }
    }
}
