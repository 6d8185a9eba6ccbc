package app.settings;

import android.widget.TextView;

import com.elrevio.duaandzikr.preferences.FontsPref;

import app.util.AppUtils;

public final class FontSizeListener {
    public final FontsPref pref;
    public final android.widget.TextView preview;
    public final android.widget.TextView summary;
    public final int kind;

    /**
     * kind 0 is the Arabic size; any other value is the Bangla size.
     */
    public FontSizeListener(final FontsPref pref, final android.widget.TextView preview, final android.widget.TextView summary, final int kind) {

        this.kind = kind;
        this.pref = pref;
        this.preview = preview;
        this.summary = summary;
    }
    public final void onSliderChanged(final Object slider, final float value) {
        switch (kind) {
            case 0: {
                FontsPref pref = this.pref;
                // The slider's float is truncated to an int size, for example 18.7 becomes 18.
                pref.arabicFontSize = (int) value;
                preview.setTextSize(pref.arabicFontSize);
                // The summary shows the size in Bengali digits.
                String s = AppUtils.toBengaliDigits(String.valueOf(pref.arabicFontSize));
                summary.setText(s);
                return;
            }
            default: {
                FontsPref pref2 = this.pref;
                pref2.banglaFontSize = (int) value;
                preview.setTextSize(pref2.banglaFontSize);
                // The translation view, if present, is set one size smaller than the Bangla size.
                TextView preview = pref2.translationView;
                if (preview != null) {
                    preview.setTextSize(pref2.banglaFontSize - 1);
                }
                String s2 = AppUtils.toBengaliDigits(String.valueOf(pref2.banglaFontSize));
                summary.setText(s2);
                return;
            }
        }
    }
}
