/*
 * Handles a pick in a four-option font dialog. For the chosen position it stages three keys in the
 * shared editor: "fontKey", the font file name under "TEXT_FONT", and the summary text. It also
 * shows the matching bundled typeface in the preview and puts the same summary on the pref's
 * summary view, if there is one. The edits are written only by the single apply after the switch,
 * so the three keys are saved together, and then the dialog is dismissed.
 */
package app.settings;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.widget.TextView;

import com.elrevio.duaandzikr.R;
import com.elrevio.duaandzikr.preferences.FontsPref;

public final class FontChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Editor supplied by the caller; this class only stages edits and applies them once per click.
     */
    public final android.content.SharedPreferences.Editor editor;
    /**
     * Supplies the context used for strings and fonts, and the summary view that may be absent.
     */
    public final FontsPref pref;
    public final android.widget.TextView preview;

    public FontChoiceListener(final android.content.SharedPreferences.Editor editor, final FontsPref pref, final android.widget.TextView preview) {
        this.editor = editor;
        this.pref = pref;
        this.preview = preview;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final FontsPref pref = this.pref;
        final SharedPreferences.Editor editor = this.editor;
        final TextView preview = this.preview;
        // One context, taken from the pref, serves every string lookup and font load in the
        // switch.
        final Context context = pref.getContext();
        // Positions 0, 1 and 2 store fontKey 0, 1 and 2; any other value, such as a negative
        // dialog-button constant, falls to default and stores fontKey 3.
        switch (which) {
            case 0: {
                editor.putInt("fontKey", 0);
                editor.putString("TEXT_FONT", "Al_qalam_quran_majeed.ttf");
                editor.putString("select_font_summary", context.getString(R.string.arabic_font_al_qalam));
                // ResourcesCompat.getFont loads the font bundled under res/font, so the preview
                // shows the same face the stored file name refers to.
                final Typeface typeface = ResourcesCompat.getFont(context, R.font.al_qalam_quran);
                preview.setTypeface(typeface);
                final TextView fontSummaryView = pref.getFontSummaryView();
                // When the pref has no summary view, only the stored summary string changes, and
                // it is shown the next time the summary is read.
                if (fontSummaryView != null) {
                    fontSummaryView.setText(context.getString(R.string.arabic_font_al_qalam));
                    break;
                }
                break;
            }
            case 1: {
                editor.putInt("fontKey", 1);
                editor.putString("TEXT_FONT", "Molvi_Am.ttf");
                editor.putString("select_font_summary", context.getString(R.string.arabic_font_molvi_am));
                final Typeface typeface2 = ResourcesCompat.getFont(context, R.font.molvi_am);
                preview.setTypeface(typeface2);
                final TextView fontSummaryView = pref.getFontSummaryView();
                if (fontSummaryView != null) {
                    fontSummaryView.setText(context.getString(R.string.arabic_font_molvi_am));
                    break;
                }
                break;
            }
            case 2: {
                editor.putInt("fontKey", 2);
                editor.putString("TEXT_FONT", "Me_Quran.ttf");
                editor.putString("select_font_summary", context.getString(R.string.arabic_font_me_quran));
                final Typeface typeface3 = ResourcesCompat.getFont(context, R.font.me_quran);
                preview.setTypeface(typeface3);
                final TextView fontSummaryView = pref.getFontSummaryView();
                if (fontSummaryView != null) {
                    fontSummaryView.setText(context.getString(R.string.arabic_font_me_quran));
                    break;
                }
                break;
            }
            default: {
                editor.putInt("fontKey", 3);
                editor.putString("TEXT_FONT", "Noore_Huda.ttf");
                editor.putString("select_font_summary", context.getString(R.string.arabic_font_noore_huda));
                final Typeface typeface4 = ResourcesCompat.getFont(context, R.font.noore_huda);
                preview.setTypeface(typeface4);
                final TextView fontSummaryView = pref.getFontSummaryView();
                if (fontSummaryView != null) {
                    fontSummaryView.setText(context.getString(R.string.arabic_font_noore_huda));
                    break;
                }
                break;
            }
        }
        // apply writes the staged values in the background, so onClick returns without waiting on
        // disk.
        editor.apply();
        // Dismissal comes last, after the preview and summary are updated and the edits are
        // applied.
        dialogInterface.dismiss();
    }
}
