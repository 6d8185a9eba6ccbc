package app.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.DialogClickListener;
import fonts.BanglaFonts;

/**
 * The main Bangla font dialog: a single-choice list of the six fonts. A pick goes to
 * DialogClickListener kind 1, which stores "fontKey_bangla" (the checked position here) and the
 * font key through prefsEditor, then applies the editor once.
 */
public final class FontDialog extends DialogFragment {
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        // One editor for the dialog's lifetime: the position and the font key both go through it
        // and are applied together, so they stay in step.
        this.prefsEditor = prefs.edit();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle("বাংলা ফন্ট");
        // The checked item is the stored position, 0 when none is stored; it must be a valid index
        // into BanglaFonts.displayNames.
        builder.setSingleChoiceItems(BanglaFonts.displayNames, prefs.getInt("fontKey_bangla", 0), new DialogClickListener(this, 1));
        // A null listener only dismisses, leaving the stored font unchanged.
        builder.setNegativeButton("বাতিল করুন", null);
        return builder.create();
    }

    /** Puts the chosen font key as "bangla_font", which BaseActivity applies at creation. */
    public final void setFontName(String fontName) {
        // prefsEditor is set only in onCreateDialog; before that this call does nothing.
        if (this.prefsEditor != null) {
            this.prefsEditor.putString("bangla_font", fontName);
        }
    }
}
