/*
 * Updates one of two text sizes live while a slider moves: kind 0 handles the Arabic size, and any
 * other kind handles the Bangla size. The new value is stored on the pref, applied to the preview,
 * and shown in the summary with Bengali digits. Nothing is written to storage here;
 * SeekBarSaveListener later saves the value the pref holds.
 */
package app.settings;

import android.widget.TextView;

import com.elrevio.duaandzikr.preferences.FontsPref;
import com.google.android.material.slider.Slider;

import app.util.AppUtils;

public final class FontSizeListener implements Slider.OnChangeListener {
    public final FontsPref pref;
    public final android.widget.TextView preview;
    public final android.widget.TextView summary;
    /**
     * 0 selects the Arabic size; every other value selects the Bangla size.
     */
    public final int kind;

    public FontSizeListener(final FontsPref pref, final android.widget.TextView preview, final android.widget.TextView summary, final int kind) {

        this.kind = kind;
        this.pref = pref;
        this.preview = preview;
        this.summary = summary;
    }
    /**
     * Runs whether or not fromUser is set, so slider changes made in code also resize the preview.
     */
    public final void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        switch (kind) {
            case 0: {
                FontsPref pref = this.pref;
                // The cast truncates, so a slider value of 18.7 is stored as 18.
                pref.setMMySeekBarArabic((int) value);
                // The size is read back from the pref rather than reused from value, so the
                // preview shows exactly what was stored.
                preview.setTextSize(pref.getMMySeekBarArabic());
                summary.setText(AppUtils.toBengaliDigits(String.valueOf(pref.getMMySeekBarArabic())));
                return;
            }
            default: {
                FontsPref pref = this.pref;
                pref.setMMySeekBarBangla((int) value);
                preview.setTextSize(pref.getMMySeekBarBangla());
                TextView translationView = pref.getTranslationView();
                if (translationView != null) {
                    // The translation is kept one size smaller than the Bangla text: a size of 20
                    // gives the translation 19.
                    translationView.setTextSize(pref.getMMySeekBarBangla() - 1);
                }
                summary.setText(AppUtils.toBengaliDigits(String.valueOf(pref.getMMySeekBarBangla())));
                return;
            }
        }
    }
}
