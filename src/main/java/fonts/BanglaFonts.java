package fonts;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;

import com.elrevio.duaandzikr.R;

/**
 * The one source of the main Bangla font: the six font keys, their Bengali display names (same
 * order) and the chosen key, stored as "bangla_font" in the default preferences (default
 * "kalpurush"), the value BaseActivity applies at creation.
 */
public final class BanglaFonts {
    private static final String[] keys = new String[]{
            "kalpurush", "hind_siliguri", "hasan_jolchobi", "alinur_bangla", "mukti", "sirajee_manha"
    };
    /**
     * Index-aligned with keys and displayNames: entry i of each names the same font, so the three
     * arrays must change together.
     */
    private static final int[] fontIds = new int[]{
            R.font.kalpurush_font, R.font.hind_siliguri, R.font.hans_jolchobi, R.font.alinur_bangla, R.font.sutonnyomj, R.font.siroj
    };
    public static final String[] displayNames = new String[]{
            "কালপুরুষ", "হিন্দ শিলিগুড়ি", "হাসান জলছবি", "আলিনুর বাংলা", "মুক্তি", "সিরাজী মানহা"
    };

    private BanglaFonts() {
    }

    /** The stored font key, "kalpurush" until one is chosen. */
    public static String getSelected(final Context context) {
        // The key "bangla_font" and its "kalpurush" default must match what BaseActivity reads.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("bangla_font", "kalpurush");
    }

    /** The display name of the stored font key; an unknown key is returned as it is. */
    public static String getFontName(final Context context) {
        final String key = getSelected(context);
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return displayNames[i];
            }
        }
        // No key matched, so the raw key is shown instead of a display name.
        return key;
    }

    /**
     * Shows the font chosen by its display name on the open settings row (main_font_value), in
     * that font, until the screen is built again with the stored choice.
     */
    public static void setTypeface(final Activity activity, final String name) {
        if (activity == null) {
            return;
        }
        // Null when the open screen has no such row; the loop then changes nothing.
        final TextView mainFontValue = activity.findViewById(R.id.main_font_value);
        for (int i = 0; i < displayNames.length; i++) {
            // Matched by display name, not key; an unknown name leaves the row as it was.
            if (displayNames[i].equals(name) && mainFontValue != null) {
                mainFontValue.setText(name);
                mainFontValue.setTypeface(ResourcesCompat.getFont(activity, fontIds[i]));
            }
        }
    }
}
