/*
 * Stores and applies the app's colour theme and night-mode choices. saveTheme writes a theme key
 * to the private "theme" preferences file, getThemeName reads it back, and applyTheme maps that
 * key to a style on a Context. colorThemes and labels each supply fifteen entries in the same
 * order. applyNightMode sets the process-wide AppCompat night mode from a separate string.
 * isDynamicColor reads its flag from the default preferences, which is a different store from the
 * theme key, and the class itself holds no state.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.elrevio.duaandzikr.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeUtils {

   /**
    * Builds a new list on every call, so a caller may change it without affecting others. Each
    * ThemeInfo gets a resId equal to its list position, 0 through 14, and a six-character
    * themeName.
    */
   public static ArrayList  colorThemes(){
        ArrayList<ThemeInfo> colorThemeList = new ArrayList<>();
        ThemeInfo theme1 = new ThemeInfo();
        theme1.resId = 0;
        theme1.themeName = "4CAF50";
        colorThemeList.add(theme1);
        ThemeInfo theme2 = new ThemeInfo();
        theme2.resId = 1;
        theme2.themeName = "2196F3";
        colorThemeList.add(theme2);
        ThemeInfo theme3 = new ThemeInfo();
        theme3.resId = 2;
        theme3.themeName = "795548";
        colorThemeList.add(theme3);
        ThemeInfo theme4 = new ThemeInfo();
        theme4.resId = 3;
        theme4.themeName = "E91E63";
        colorThemeList.add(theme4);
        ThemeInfo theme5 = new ThemeInfo();
        theme5.resId = 4;
        theme5.themeName = "FF5722";
        colorThemeList.add(theme5);
        ThemeInfo theme6 = new ThemeInfo();
        theme6.resId = 5;
        theme6.themeName = "009688";
        colorThemeList.add(theme6);
        ThemeInfo theme7 = new ThemeInfo();
        theme7.resId = 6;
        theme7.themeName = "9C27B0";
        colorThemeList.add(theme7);
        ThemeInfo theme8 = new ThemeInfo();
        theme8.resId = 7;
        theme8.themeName = "800000";
        colorThemeList.add(theme8);
        ThemeInfo theme9 = new ThemeInfo();
        theme9.resId = 8;
        theme9.themeName = "CA7E00";
        colorThemeList.add(theme9);
        ThemeInfo theme10 = new ThemeInfo();
        theme10.resId = 9;
        theme10.themeName = "3F51B5";
        colorThemeList.add(theme10);
        ThemeInfo theme11 = new ThemeInfo();
        theme11.resId = 10;
        theme11.themeName = "00ABC1";
        colorThemeList.add(theme11);
        ThemeInfo theme12 = new ThemeInfo();
        theme12.resId = 11;
        theme12.themeName = "607D8B";
        colorThemeList.add(theme12);
        ThemeInfo theme13 = new ThemeInfo();
        theme13.resId = 12;
        theme13.themeName = "00687C";
        colorThemeList.add(theme13);
        ThemeInfo theme14 = new ThemeInfo();
        theme14.resId = 13;
        theme14.themeName = "F44336";
        colorThemeList.add(theme14);
        ThemeInfo theme15 = new ThemeInfo();
        theme15.resId = 14;
        theme15.themeName = "17426B";
        colorThemeList.add(theme15);

return colorThemeList;

    }
    /**
     * Fifteen display strings, so index i here sits at the same position as the colorThemes entry
     * whose resId is i.
     */
    public static final String[] labels = new String[]{
    "সবুজ", "নীল", "বাদামী", "গোলাপী", "কমলা", "ফিরোজা", "বেগুনী", "মেরুন", "অম্বর", "বেগুনী নীল", "সবুজাভ নীল", "নীলাভ ধূসর","নীলাভ সবুজ", "লাল", "গাঢ় নীল"
    };

    /**
     * Matches themeName case-sensitively against fixed lowercase keys. A null or unrecognised
     * name, for example "Green", leaves the context's current theme untouched instead of failing.
     * Because it calls Context.setTheme, it must run before views are inflated for the style to
     * show. A null context throws NullPointerException from the Kotlin check.
     */
    public static final void applyTheme(final Context context, final String themeName) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (themeName != null) {
            // Style resource ids for each colour name
            switch (themeName) {
                case "green":
                    context.setTheme(R.style.Theme_DuaAndZikr_Green);
                    break;
                case "blue":
                    context.setTheme(R.style.Theme_DuaAndZikr_Blue);
                    break;
                case "brown":
                    context.setTheme(R.style.Theme_DuaAndZikr_Brown);
                    break;
                case "pink":
                    context.setTheme(R.style.Theme_DuaAndZikr_Pink);
                    break;
                case "orange":
                    context.setTheme(R.style.Theme_DuaAndZikr_Orange);
                    break;
                case "teal":
                    context.setTheme(R.style.Theme_DuaAndZikr_Teal);
                    break;
                case "purple":
                    context.setTheme(R.style.Theme_DuaAndZikr_Purple);
                    break;
                case "maroon":
                    context.setTheme(R.style.Theme_DuaAndZikr_Maroon);
                    break;
                case "amber":
                    context.setTheme(R.style.Theme_DuaAndZikr_Amber);
                    break;
                case "indigo":
                    context.setTheme(R.style.Theme_DuaAndZikr_Indigo);
                    break;
                case "cyan":
                    context.setTheme(R.style.Theme_DuaAndZikr_Cyan);
                    break;
                case "blue_grey":
                    context.setTheme(R.style.Theme_DuaAndZikr_BlueGrey);
                    break;
                case "sea_green":
                    context.setTheme(R.style.Theme_DuaAndZikr_SeaGreen);
                    break;
                case "red":
                    context.setTheme(R.style.Theme_DuaAndZikr_Red);
                    break;
                case "deep_blue":
                    context.setTheme(R.style.Theme_DuaAndZikr_DeepBlue);
                    break;
                case "dynamic":
                    context.setTheme(R.style.Theme_DuaAndZikr_Dynamic);
                    break;
            }
        }
    }

    /**
     * Writes to the same file and key that getThemeName reads. apply() updates the in-memory value
     * at once and saves it to disk in the background, so a later getThemeName sees the new key
     * immediately. Passing null removes the key, so getThemeName then returns "green".
     */
    public static final void saveTheme(final Context context, final  String theme) {
        SharedPreferences prefs =
                context.getSharedPreferences("theme", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("theme", theme);
        editor.apply();
    }

    /**
     * Returns "green" when nothing has been saved, so a fresh install gets the Green style from
     * applyTheme.
     */
    public static final String getThemeName(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("theme", Context.MODE_PRIVATE).getString("theme", "green");
    }

    /**
     * Defaults to false when "isDynamic" is absent. The flag lives in the default preferences, so
     * saveTheme never changes it.
     */
    public static final boolean isDynamicColor(final Context context) {
        Intrinsics.checkNotNull(context);
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isDynamic", false);
    }

    /**
     * Comparison is exact and case-sensitive, so "Dark" or "system" takes the fallback branch. On
     * API 29 (Q) and above the mode follows the system setting, and on older versions it follows
     * battery saver. The mode applies to the whole process.
     */
    public static final void applyNightMode(final String themePref) {
        Intrinsics.checkNotNullParameter(themePref, "themePref");
        // "light" and "dark" pick a fixed night mode; otherwise the default depends on the API level
        if (themePref.equals("light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (themePref.equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }

    }
}
