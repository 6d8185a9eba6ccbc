package app.theme;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import i.l_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.preference.BasePreferenceFragment;

public final class ThemePreferenceFragment extends BasePreferenceFragment {
    public String currentTheme;

    @Override
    public final void N() {
        // X is set to true before the title update, whether or not an activity is attached.
        X = true;
        if (o() != null) {
            l_2 activity = o();
            Intrinsics.checkNotNull(activity);
            T2.h_2 actionBar = activity.w();
            Intrinsics.checkNotNull(actionBar);
            actionBar.O("থিম ও নাইট মুড");
        }
    }

    @Override
    public final void e0(String rootKey) {
        // theme preference screen
        f0(rootKey, 2132148230);

        SwitchPreferenceCompat dynamicColorPref = (SwitchPreferenceCompat) d0("isDynamic");
        if (dynamicColorPref != null) {
            // Below API 31 the platform has no wallpaper-based dynamic color, so the switch is
            // relabelled as a default theme toggle with its own on and off texts.
            if (Build.VERSION.SDK_INT < 31) {
                CharSequence defaultTitle = "ডিফল্ট থিম";
                // The title is reassigned and the view refreshed only when the text actually
                // differs.
                if (!TextUtils.equals(defaultTitle, dynamicColorPref.B)) {
                    dynamicColorPref.B = String.valueOf(defaultTitle);
                    dynamicColorPref.h();
                }

                dynamicColorPref.i0 = "চালু";
                // The view is refreshed only when the text just replaced is the one h0 currently
                // selects for display.
                if (dynamicColorPref.h0) {
                    dynamicColorPref.h();
                }

                dynamicColorPref.j0 = "বন্ধ";
                if (!dynamicColorPref.h0) {
                    dynamicColorPref.h();
                }

                // The listener variant is chosen by the second argument: 0 below API 31, 1 from
                // API 31, and 2 for the theme picker.
                dynamicColorPref.y = new ThemePreferenceListener(this, 0);
            } else {
                dynamicColorPref.x("\u0993\u09df\u09be\u09b2\u09aa\u09c7\u09aa\u09be\u09b0\u09c7\u09b0 \u0995\u09be\u09b2\u09be\u09b0\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09a5\u09bf\u09ae\u09c7\u09b0 \u0995\u09be\u09b2\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09b9\u09ac\u09c7");
                dynamicColorPref.y = new ThemePreferenceListener(this, 1);
            }
        }

        ListPreference themePref = (ListPreference) d0("themePref");
        if (themePref != null) {
            themePref.y = new g4.h_2(15);
        }

        Preference themePicker = d0("theme");
        if (themePicker != null) {
            // currentTheme is read only while attached. A detached call keeps the value from an
            // earlier call, or null.
            if (o() != null) {
                Context appContext = V().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                currentTheme = ThemeUtils.getThemeName(appContext);
            }

            // A null theme name leaves the picker summary unchanged.
            if (currentTheme != null) {
                int hash = currentTheme.hashCode();
                String[] labels = ThemeUtils.labels;
                // The switch goes on hashCode and then confirms with equals, so a colliding name
                // never picks the wrong label. An unknown name sets no summary. Each label index
                // must match the grid position used by ThemeItemClickListener.
                switch (hash) {
                    case -1980817459:
                        if (currentTheme.equals("deep_blue")) {
                            themePicker.x(labels[14]);
                        }
                        break;
                    case -1184235822:
                        if (currentTheme.equals("indigo")) {
                            themePicker.x(labels[9]);
                        }
                        break;
                    case -1081301904:
                        if (currentTheme.equals("maroon")) {
                            themePicker.x(labels[7]);
                        }
                        break;
                    case -1008851410:
                        if (currentTheme.equals("orange")) {
                            themePicker.x(labels[4]);
                        }
                        break;
                    case -976943172:
                        if (currentTheme.equals("purple")) {
                            themePicker.x(labels[6]);
                        }
                        break;
                    case 112785:
                        if (currentTheme.equals("red")) {
                            themePicker.x(labels[13]);
                        }
                        break;
                    case 3027034:
                        if (currentTheme.equals("blue")) {
                            themePicker.x(labels[1]);
                        }
                        break;
                    case 3068707:
                        if (currentTheme.equals("cyan")) {
                            themePicker.x(labels[10]);
                        }
                        break;
                    case 3441014:
                        if (currentTheme.equals("pink")) {
                            themePicker.x(labels[3]);
                        }
                        break;
                    case 3555932:
                        if (currentTheme.equals("teal")) {
                            themePicker.x(labels[5]);
                        }
                        break;
                    case 92926179:
                        if (currentTheme.equals("amber")) {
                            themePicker.x(labels[8]);
                        }
                        break;
                    case 94011702:
                        if (currentTheme.equals("brown")) {
                            themePicker.x(labels[2]);
                        }
                        break;
                    case 98619139:
                        if (currentTheme.equals("green")) {
                            themePicker.x(labels[0]);
                        }
                        break;
                    case 1238251283:
                        if (currentTheme.equals("sea_green")) {
                            themePicker.x(labels[12]);
                        }
                        break;
                    case 1949252516:
                        if (currentTheme.equals("blue_grey")) {
                            themePicker.x(labels[11]);
                        }
                }
            }

            themePicker.z = new ThemePreferenceListener(this, 2);
        }
    }
}
