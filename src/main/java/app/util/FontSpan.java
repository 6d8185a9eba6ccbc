/*
 * Applies one fixed Typeface to a span of text by handing it to TypefaceUtils.applyFont for both
 * drawing and measuring.
 */
package app.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

import typeface.TypefaceUtils;

public final class FontSpan extends TypefaceSpan {
    public static final int NO_FLAGS = 0;
    public final Typeface typeface;

    public FontSpan(Typeface typeface) {
        // The family name given to the superclass is empty; the stored typeface is what gets
        // applied.
        super("");
        this.typeface = typeface;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        TypefaceUtils.applyFont(ds, this.typeface);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Measuring with the same font as drawing keeps measured widths equal to drawn ones.
        TypefaceUtils.applyFont(paint, this.typeface);
    }
}
