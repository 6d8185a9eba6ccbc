/*
 * Shows the theme colors as a grid inside a Material alert dialog with a title and a cancel
 * button. onCreateDialog inflates the layout, fills a ThemeColorAdapter from
 * ThemeUtils.colorThemes(), and installs a ThemeItemClickListener. That listener later calls back
 * into applyTheme and reads the themeGrid and themeEditor fields. applyTheme stores and applies a
 * theme name through ThemeUtils and recreates the host activity, unless that name is already the
 * stored one.
 */
package app.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.elrevio.duaandzikr.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePickerDialogFragment extends DialogFragment {
    /**
     * Static, so every instance shares it and it outlives the fragment; each onCreateDialog
     * replaces it with the result of colorThemes().
     */
    public static ArrayList themeList;

    public GridView themeGrid;
    public MaterialAlertDialogBuilder dialogBuilder;

    public SharedPreferences.Editor themeEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker restored from saved state calls dismiss() right away, so it does not
        // reappear after recreation.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_theme_picker, null);
        this.themeGrid = view.findViewById(R.id.theme_grid);

        FragmentActivity activity = requireActivity();
        // An override of 0 means no override theme, so the dialog takes its style from the
        // context's theme attributes.
        dialogBuilder = new MaterialAlertDialogBuilder(activity, 0);
        dialogBuilder.setView(view);

        this.dialogBuilder.setNegativeButton("বাতিল করুন",
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        dialog.dismiss();
                    }
                });

        AlertDialog.Builder alertBuilder = this.dialogBuilder;
        Intrinsics.checkNotNull(alertBuilder);
        alertBuilder.setTitle("থিম কালার");

        // theme colors select
        this.themeEditor = requireActivity().getSharedPreferences("theme", Context.MODE_PRIVATE).edit();

        themeList = ThemeUtils.colorThemes();

        FragmentActivity hostActivity = requireActivity();
        ArrayList tempColorList = themeList;
        Intrinsics.checkNotNull(tempColorList);
        ThemeColorAdapter themeAdapter = new ThemeColorAdapter(hostActivity, tempColorList);
        // If the layout has no theme_grid view, no adapter or click listener is set and taps do
        // nothing.
        if (this.themeGrid != null) {
            this.themeGrid.setAdapter(themeAdapter);
        }

        if (this.themeGrid != null) {
            this.themeGrid.setOnItemClickListener(new ThemeItemClickListener(this, themeAdapter));
        }

        MaterialAlertDialogBuilder builder = this.dialogBuilder;
        Intrinsics.checkNotNull(builder);
        return builder.create();
    }

    /**
     * Does nothing when detached. For example, with "blue" stored, picking "blue" only logs and
     * returns, so the activity is not recreated.
     */
    public final void applyTheme(final String theme) {
        if (getActivity() != null) {
            String themeName = ThemeUtils.getThemeName(requireActivity());
            if (theme.equals(themeName)) {
                Log.d("theme", "this theme has already applied");
                return;
            }
            ThemeUtils.saveTheme(requireActivity(), theme);
            ThemeUtils.applyTheme(requireActivity(), theme);
            // recreate() rebuilds the activity so its views are created again under the newly
            // applied theme.
            requireActivity().recreate();
        }
    }
}
