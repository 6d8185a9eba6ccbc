/*
 * Saves a text size to shared preferences once the user lets go of the slider. Kind 0 writes the
 * Arabic size under "mMySeekBarArabic", and any other kind writes the Bangla size under
 * "mMySeekBarBangla". The value is read from the pref, not from the slider, so the matching
 * FontSizeListener must already have stored it during the drag.
 */
package app.settings;

import android.content.SharedPreferences;

import com.elrevio.duaandzikr.preferences.FontsPref;
import com.google.android.material.slider.Slider;

public final class SeekBarSaveListener implements Slider.OnSliderTouchListener {
    public final int kind;
    public final android.content.SharedPreferences.Editor editor;
    public final FontsPref pref;
    
    public SeekBarSaveListener(final android.content.SharedPreferences.Editor editor, final FontsPref pref, final int kind) {
        this.kind = kind;
        this.editor = editor;
        this.pref = pref;
    }
    public final void onStartTrackingTouch(final Slider slider) {
        // Nothing is saved when tracking starts.
        switch (kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
    public final void onStopTrackingTouch(final Slider slider) {
        switch (kind) {
            case 0: {
                final SharedPreferences.Editor editor = this.editor;
                final String s = "mMySeekBarArabic";
                // Takes the pref's value, which FontSizeListener set on each change, so the saved
                // size matches the preview the user saw.
                int arabicFontSize = this.pref.getMMySeekBarArabic();
                editor.putInt(s, arabicFontSize);
                // Saving only on release means one write per drag instead of one per slider step.
                editor.apply();
                return;
            }
            default: {
                final SharedPreferences.Editor editor2 = this.editor;
                final String s2 = "mMySeekBarBangla";
                int banglaFontSize = this.pref.getMMySeekBarBangla();
                editor2.putInt(s2, banglaFontSize);
                editor2.apply();
            }
        }
    }
}
