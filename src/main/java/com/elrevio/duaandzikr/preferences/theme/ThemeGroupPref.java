/*
 * Shows a tappable settings row with a fixed icon and title and a summary naming the current
 * theme. When the row is bound, the summary text is chosen from the dynamic-colour state and the
 * stored theme key, then written to the summary view; that view is kept in a field so the
 * preference-change callback can rewrite it later. The two methods share themeNameView and
 * themeName, so the callback changes nothing on screen until the row has been bound at least once.
 */
package com.elrevio.duaandzikr.preferences.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.elrevio.duaandzikr.R;

import app.theme.ThemeUtils;

public final class ThemeGroupPref extends Preference implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Captured during bind; stays null until then, which is why both writers check it before use.
     */
    public TextView themeNameView;
    /**
     * Last summary text; it is not reset between binds, so an unmatched key leaves the previous
     * value (null before the first match).
     */
    public String themeName;

    public ThemeGroupPref(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.theme_group_pref);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        View view = holder.itemView;
        view.setClickable(true);

        // Set the icon image
        ImageView iconImageView = view.findViewById(R.id.icon);
        iconImageView.setImageResource(R.drawable.ic_theme);
        // Set the title text
        TextView titleTextView = view.findViewById(R.id.theme_title);
        titleTextView.setText("থিম সেটিংস");
        // Reference the theme summary view (if needed for updates)
        themeNameView = view.findViewById(R.id.summary);

        Context context = getContext();
        // Dynamic colour wins over any stored theme key; the key is not even read in that case.
        if (ThemeUtils.isDynamicColor(context)) {
            // Below S_V2, that is Android 12 and earlier, one fixed label is shown; S_V2 and later
            // get the other.
            themeName = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) ? "ডিফল্ট থিম" : "ডাইনামিক থিম";
        } else {
            String currentTheme = ThemeUtils.getThemeName(context);
            // A null key skips matching and the summary keeps themeName's earlier value.
            if (currentTheme != null) {
                // Matches the stored key by its hashCode first and confirms with equals, so two
                // keys with the same hash cannot pick the wrong label; for example "teal" reaches
                // case 3555932 and takes labels[5]. Label indexes do not follow case order, so a
                // new theme needs its own hash case and the right index.
                switch (currentTheme.hashCode()) {
                    case 92926179:
                        if (currentTheme.equals("amber")) {
                            themeName = ThemeUtils.labels[8];
                            break;
                        }
                        break;
                    case 3027034:
                        if (currentTheme.equals("blue")) {
                            themeName = ThemeUtils.labels[1];
                            break;
                        }
                        break;
                    case 1949252516:
                        if (currentTheme.equals("blue_grey")) {
                            themeName = ThemeUtils.labels[11];
                            break;
                        }
                        break;
                    case 3068707:
                        if (currentTheme.equals("cyan")) {
                            themeName = ThemeUtils.labels[10];
                            break;
                        }
                        break;
                    case -1980817459:
                        if (currentTheme.equals("deep_blue")) {
                            themeName = ThemeUtils.labels[14];
                            break;
                        }
                        break;
                    case 98619139:
                        if (currentTheme.equals("green")) {
                            themeName = ThemeUtils.labels[0];
                            break;
                        }
                        break;
                    case -1184235822:
                        if (currentTheme.equals("indigo")) {
                            themeName = ThemeUtils.labels[9];
                            break;
                        }
                        break;
                    case 112785:
                        if (currentTheme.equals("red")) {
                            themeName = ThemeUtils.labels[13];
                            break;
                        }
                        break;
                    case 1238251283:
                        if (currentTheme.equals("sea_green")) {
                            themeName = ThemeUtils.labels[12];
                            break;
                        }
                        break;
                    case 3441014:
                        if (currentTheme.equals("pink")) {
                            themeName = ThemeUtils.labels[3];
                            break;
                        }
                        break;
                    case 94011702:
                        if (currentTheme.equals("brown")) {
                            themeName = ThemeUtils.labels[2];
                            break;
                        }
                        break;
                    case -1081301904:
                        if (currentTheme.equals("maroon")) {
                            themeName = ThemeUtils.labels[7];
                            break;
                        }
                        break;
                    case -1008851410:
                        if (currentTheme.equals("orange")) {
                            themeName = ThemeUtils.labels[4];
                            break;
                        }
                        break;
                    case -976943172:
                        if (currentTheme.equals("purple")) {
                            themeName = ThemeUtils.labels[6];
                            break;
                        }
                        break;
                    case 3555932:
                        if (currentTheme.equals("teal")) {
                            themeName = ThemeUtils.labels[5];
                            break;
                        }
                        break;
                }
            }
        }
        // A null themeName shows as empty text.
        if (themeNameView != null) {
            themeNameView.setText(themeName);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Context context = getContext();
        // Runs for every changed key, not only the theme one, and writes the stored key itself
        // rather than a label from ThemeUtils.labels, so the summary can differ from what
        // onBindViewHolder shows until the next bind.
        themeName = ThemeUtils.getThemeName(context);
        // Checked after reading the key so that dynamic colour overrides it, as in
        // onBindViewHolder.
        if (ThemeUtils.isDynamicColor(context)) {
            themeName = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) ? "ডিফল্ট থিম" : "ডাইনামিক থিম";
        }
        if (themeNameView != null) {
            themeNameView.setText(themeName);
        }
    }

}
