/*
 * Builds the theme and night-mode settings screen from R.xml.theme_preferences and wires three
 * preferences. Below API 31 the "isDynamic" switch gets a fixed title and on/off summaries; from
 * API 31 on it gets a single summary. It uses ThemePreferenceListener mode 0 or 1 accordingly. The
 * "themePref" list gets a PreferenceCallback. The "theme" entry shows the label of the stored
 * theme as its summary and gets ThemePreferenceListener mode 2 for clicks. onResume sets the
 * action bar title each time the screen resumes.
 */
package app.theme;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.elrevio.duaandzikr.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.preference.PreferenceFragmentCompat;

import callbacks.PreferenceCallback;

public final class ThemePreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Stored theme name read in onCreatePreferences; it stays null when no activity was attached
     * then, which leaves the picker summary untouched.
     */
    public String currentTheme;

    @Override
    public final void onResume() {
        // super.onResume() runs before the title update, whether or not an activity is attached.
        super.onResume();
        if (getActivity() != null) {
            // The cast assumes an AppCompatActivity host, and the later check throws if that
            // activity has no support action bar.
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            Intrinsics.checkNotNull(activity);
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setTitle("থিম ও নাইট মুড");
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.theme_preferences, rootKey);

        SwitchPreferenceCompat dynamicColorPref = findPreference("isDynamic");
        if (dynamicColorPref != null) {
            // Build.VERSION_CODES.S is API 31; each branch registers a different
            // ThemePreferenceListener mode, so the change handling differs by platform level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                CharSequence defaultTitle = "ডিফল্ট থিম";
                // TextUtils.equals tolerates a null title, so the title is only set when it
                // differs from the fixed text.
                if (!TextUtils.equals(defaultTitle, dynamicColorPref.getTitle())) {
                    dynamicColorPref.setTitle(String.valueOf(defaultTitle));
                }

                // The view is refreshed only when the text just replaced is the one the checked
                // state currently selects for display.
                dynamicColorPref.setSummaryOn("চালু");

                dynamicColorPref.setSummaryOff("বন্ধ");

                dynamicColorPref.setOnPreferenceChangeListener(new ThemePreferenceListener(this, 0));
            } else {
                // A single summary is set here instead of separate on and off texts.
                dynamicColorPref.setSummary("\u0993\u09df\u09be\u09b2\u09aa\u09c7\u09aa\u09be\u09b0\u09c7\u09b0 \u0995\u09be\u09b2\u09be\u09b0\u09c7\u09b0 \u09b8\u09be\u09a5\u09c7 \u09a5\u09bf\u09ae\u09c7\u09b0 \u0995\u09be\u09b2\u09be\u09b0 \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u09b9\u09ac\u09c7");
                dynamicColorPref.setOnPreferenceChangeListener(new ThemePreferenceListener(this, 1));
            }
        }

        ListPreference themePref = findPreference("themePref");
        if (themePref != null) {
            // Changes to the list preference go to a PreferenceCallback constructed with 15.
            themePref.setOnPreferenceChangeListener(new PreferenceCallback(15));
        }

        Preference themePicker = findPreference("theme");
        if (themePicker != null) {
            if (getActivity() != null) {
                // The application context is used only to read the stored name.
                Context appContext = requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
                currentTheme = ThemeUtils.getThemeName(appContext);
            }

            if (currentTheme != null) {
                // Switching on hashCode() and then checking equals() picks the case quickly and
                // guards against another string with the same hash. For example, a stored "teal"
                // lands in case 3555932 and shows labels[5]. The indexes match the grid positions
                // in ThemeItemClickListener, from green at 0 through deep_blue at 14. A name not
                // listed here keeps whatever summary the preference already had.
                int hash = currentTheme.hashCode();
                // labels must hold at least 15 entries, since index 14 is read for "deep_blue".
                String[] labels = ThemeUtils.labels;
                switch (hash) {
                    case -1980817459:
                        if (currentTheme.equals("deep_blue")) {
                            themePicker.setSummary(labels[14]);
                        }
                        break;
                    case -1184235822:
                        if (currentTheme.equals("indigo")) {
                            themePicker.setSummary(labels[9]);
                        }
                        break;
                    case -1081301904:
                        if (currentTheme.equals("maroon")) {
                            themePicker.setSummary(labels[7]);
                        }
                        break;
                    case -1008851410:
                        if (currentTheme.equals("orange")) {
                            themePicker.setSummary(labels[4]);
                        }
                        break;
                    case -976943172:
                        if (currentTheme.equals("purple")) {
                            themePicker.setSummary(labels[6]);
                        }
                        break;
                    case 112785:
                        if (currentTheme.equals("red")) {
                            themePicker.setSummary(labels[13]);
                        }
                        break;
                    case 3027034:
                        if (currentTheme.equals("blue")) {
                            themePicker.setSummary(labels[1]);
                        }
                        break;
                    case 3068707:
                        if (currentTheme.equals("cyan")) {
                            themePicker.setSummary(labels[10]);
                        }
                        break;
                    case 3441014:
                        if (currentTheme.equals("pink")) {
                            themePicker.setSummary(labels[3]);
                        }
                        break;
                    case 3555932:
                        if (currentTheme.equals("teal")) {
                            themePicker.setSummary(labels[5]);
                        }
                        break;
                    case 92926179:
                        if (currentTheme.equals("amber")) {
                            themePicker.setSummary(labels[8]);
                        }
                        break;
                    case 94011702:
                        if (currentTheme.equals("brown")) {
                            themePicker.setSummary(labels[2]);
                        }
                        break;
                    case 98619139:
                        if (currentTheme.equals("green")) {
                            themePicker.setSummary(labels[0]);
                        }
                        break;
                    case 1238251283:
                        if (currentTheme.equals("sea_green")) {
                            themePicker.setSummary(labels[12]);
                        }
                        break;
                    case 1949252516:
                        if (currentTheme.equals("blue_grey")) {
                            themePicker.setSummary(labels[11]);
                        }
                }
            }

            // Set even when currentTheme is null, so the entry stays clickable without a summary.
            themePicker.setOnPreferenceClickListener(new ThemePreferenceListener(this, 2));
        }
    }
}
