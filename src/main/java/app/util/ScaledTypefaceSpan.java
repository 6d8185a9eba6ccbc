/*
 * Draws and measures a span with a given typeface at a size taken from the fontSizeTranslation
 * setting times scale. Both update methods call applyFont, which emulates style bits the new
 * typeface lacks, sets the typeface, then reads the setting from the default shared preferences
 * and sets the text size.
 */
package app.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledTypefaceSpan extends android.text.style.TypefaceSpan {
    public final Context context;
    public final Typeface typeface;
    /**
     * With the default size 16 the text size is 16 × 3.5 = 56 pixels; a stored 20 gives 70.
     */
    public final double scale = 3.5d;

    public ScaledTypefaceSpan(Context context, Typeface typeface) {
        super("");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.context = context;
        this.typeface = typeface;
    }

    public final void applyFont(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // These are style bits the paint asks for that the new typeface lacks: bold and
        // italic. They are emulated with fake bold and skew.
        int style = (oldTypeface != null ? oldTypeface.getStyle() : 0) & (~typeface.getStyle());
        if ((style & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((style & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
        int fontSize = 16;
        try {
            // A null context throws here, and the catch below handles only ClassCastException.
            Intrinsics.checkNotNull(this.context);
            fontSize = PreferenceManager.getDefaultSharedPreferences(this.context).getInt("fontSizeTranslation", 16);
        } catch (ClassCastException unused) {
            // a stored value of another type keeps the default size
        }
        paint.setTextSize((float) (fontSize * this.scale));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        applyFont(textPaint, this.typeface);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        applyFont(textPaint, this.typeface);
    }
}
