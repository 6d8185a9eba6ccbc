package typeface;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Applies a typeface to a paint; bold or italic that the paint asks for and the typeface lacks are
 * emulated with fake bold and skew.
 */
public final class TypefaceUtils {

    private TypefaceUtils() {
    }

    public static void applyFont(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // Style bits the paint had that the new face lacks. With BOLD (1) and ITALIC (2), old
        // BOLD_ITALIC (3) & ~NORMAL (0) gives 3: fake bold and skew.
        int missingStyle = (oldTypeface != null ? oldTypeface.getStyle() : 0) & ~typeface.getStyle();
        if ((missingStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((missingStyle & Typeface.ITALIC) != 0) {
            // Negative skew slants glyphs right, imitating italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
