package app.font;

import android.app.Activity;

import com.elrevio.duaandzikr.R;

/**
 * Applies the chosen Bangla font (default-prefs key "bangla_font") to an activity's theme, so the
 * views inflated afterwards use it. Unknown keys get Kalpurush, the default.
 */
public final class FontUtils {

    private FontUtils() {
    }

    public static void applyFont(Activity activity, String key) {
        int style;
        // A null key is read as "kalpurush", which, like any unlisted key, falls to the default
        // case.
        switch (key != null ? key : "kalpurush") {
            case "hind_siliguri":
                style = R.style.FontOverlayHindSiliguri;
                break;
            case "hasan_jolchobi":
                style = R.style.FontOverlayHasanJolchobi;
                break;
            case "alinur_bangla":
                style = R.style.FontOverlayAlinurBangla;
                break;
            case "mukti":
                style = R.style.FontOverlayMukti;
                break;
            case "sirajee_manha":
                style = R.style.FontOverlaySirajeeManha;
                break;
            default:
                style = R.style.FontOverlayKalpurush;
                break;
        }
        // force=true lets the overlay replace font attributes the theme already sets; only views
        // inflated after this call pick it up.
        activity.getTheme().applyStyle(style, true);
    }
}
