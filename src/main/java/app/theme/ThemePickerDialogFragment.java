package app.theme;

import K2.y_2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import i.l_2;

import java.util.ArrayList;

import o0.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePickerDialogFragment extends r_2 {
    public static ArrayList themeList;

    public GridView themeGrid;
    public w3.b_2 dialogBuilder;

    public SharedPreferences.Editor themeEditor;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // A picker restored from saved state calls d0(false, false) right away, so it does not
        // reappear after recreation.
        if (savedInstanceState != null) {
            d0(false, false);
        }
    }

    @Override
    public final Dialog e0() {
        // theme picker layout and its color grid
        View v = V().getLayoutInflater().inflate(2131558459, null);
        this.themeGrid = v.findViewById(2131362088);

        l_2 activity = V();
        dialogBuilder = new w3.b_2(activity, 0);
        i.g_2 params = (i.g_2) dialogBuilder.v;
        params.r = v;

        // Only the negative button dismisses from here. Item clicks dismiss through
        // ThemeItemClickListener.
        this.dialogBuilder.t("বাতিল করুন",
                (d, n) -> {
                    if (n == DialogInterface.BUTTON_NEGATIVE) {
                        d.dismiss();
                    }
                });

        y_2 alertBuilder = this.dialogBuilder;
        Intrinsics.checkNotNull(alertBuilder);
        params = (i.g_2) alertBuilder.v;
        params.d = "থিম কালার";

        // theme colors select
        this.themeEditor = V().getSharedPreferences("theme", Context.MODE_PRIVATE).edit();

        // themeList is static, and each time the dialog is built it is overwritten with a fresh
        // list.
        themeList = ThemeUtils.colorThemes();

        l_2 hostActivity = V();
        ArrayList tempColorList = themeList;
        Intrinsics.checkNotNull(tempColorList);
        ThemeColorAdapter themeAdapter = new ThemeColorAdapter(hostActivity, tempColorList);
        if (this.themeGrid != null) {
            this.themeGrid.setAdapter(themeAdapter);
        }

        if (this.themeGrid != null) {
            this.themeGrid.setOnItemClickListener(new ThemeItemClickListener(this, themeAdapter));
        }

        w3.b_2 builder = this.dialogBuilder;
        Intrinsics.checkNotNull(builder);
        return builder.g();
    }

    /**
     * This does nothing while detached. Choosing the theme already saved only logs, which avoids a
     * needless recreate. Otherwise the theme is saved before it is applied, so the recreated
     * activity reads the new name.
     */
    public final void applyTheme(final String theme) {
        if (o() != null) {
            String themeName = ThemeUtils.getThemeName(V());
            if (theme.equals(themeName)) {
                Log.d("theme", "this theme has already applied");
                return;
            }
            ThemeUtils.saveTheme(V(), theme);
            ThemeUtils.applyTheme(V(), theme);
            V().recreate();
        }
    }
}
