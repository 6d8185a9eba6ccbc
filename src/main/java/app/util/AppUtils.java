package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Shared helpers: the rate prompt's state ("apprater"), Bengali digits, the report-mail header and
 * small view helpers. MainActivity sets appId, prefs and editor before the rate prompt is shown.
 */
public final class AppUtils {

    /**
     * Null until MainActivity sets them, so the rate helpers below throw if called earlier.
     */
    public static String appId;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    /** Inverts the colours of an image (used for the About icon at night). */
    public static final float[] invertColorMatrix = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0
    };

    private AppUtils() {
    }

    /**
     * MainActivity adds "extra_days" to a sum of milliseconds, so the days are stored as
     * milliseconds.
     */
    public static void addExtraDays(int days) {
        // E.g. 3 days adds 3 × 86,400,000 = 259,200,000 ms. The long 24L keeps the product from
        // overflowing int for large day counts.
        long extraDays = prefs.getLong("extra_days", 0) + days * 24L * 60 * 60 * 1000;
        prefs.edit().putLong("extra_days", extraDays).apply();
    }

    public static void addExtraLaunches(int launches) {
        long extraLaunches = prefs.getLong("extra_launches", 0) + launches;
        prefs.edit().putLong("extra_launches", extraLaunches).apply();
    }

    /**
     * A null text throws. Only ASCII 0 to 9 are mapped, to U+09E6 to U+09EF in order; every other
     * character passes through unchanged.
     */
    public static String toBengaliDigits(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(c >= '0' && c <= '9' ? (char) ('\u09e6' + (c - '0')) : c);
        }
        return builder.toString();
    }

    /** The header put before the body of a report mail. */
    public static String getDeviceInfo() {
        // The version "2.5" and code 72 are literals repeated in getSdkTag, so both places must
        // change together.
        return "---\u09a6\u09df\u09be\u0995\u09b0\u09c7 \u098f\u0987 \u099f\u09c7\u0995\u09cd\u09b8\u099f\u099f\u09bf \u09ae\u09c1\u099b\u09ac\u09c7\u09a8 \u09a8\u09be---"
                + "\nApp version: " + "2.5"
                + "\nVersion code: " + 72
                + "\nManufacturer: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL
                + "\nDevice: " + Build.DEVICE
                + "\nCPU: " + Build.CPU_ABI
                + "\nBoard :" + Build.BOARD
                + "\nOS version: " + Build.VERSION.RELEASE
                + "\nSDK: " + Build.VERSION.SDK_INT
                + "\n\n";
    }

    /** The suffix of a report mail's subject, e.g. "[SDK :35 v :2.5_72]". */
    public static String getSdkTag() {
        return "[SDK :" + Build.VERSION.SDK_INT + " v :2.5_72]";
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics, not a context's: e.g. 16 dp at density 2.0 gives 32 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void copyTextAndShowSnackbar(Context context, View view, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held; "dua" is only the clip's label, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("dua", text));
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /** A snackbar whose action (e.g. opening the store page) is the given listener. */
    public static void showSnackbarWithAction(View view, String message, View.OnClickListener listener) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction("\u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0995\u09b0\u09c1\u09a8", listener)
                .show();
    }

    /** True unless one of this app's processes is in the foreground. */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null process list counts as being in the background.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only IMPORTANCE_FOREGROUND counts; a visible process without focus still reads
                // as background.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String packageName : process.pkgList) {
                        if (packageName.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
