package app.layout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Static wrappers over StaticLayout.Builder setters; each call only forwards its arguments to the
 * builder.
 */
// Library part (R8 API outlines of Material's StaticLayoutBuilderCompat) of app.layout.LayoutBuilders, moved here verbatim.
public abstract class LayoutBuilders {
    /**
     * StaticLayout.Builder exists only from API 23, so callers must check the version before
     * calling any method here.
     */
    public static StaticLayout.Builder obtainBuilder(CharSequence charSequence, int i, TextPaint textPaint, int i2) {
        // The text range always starts at 0, so i is the exclusive end index and i2 is the layout
        // width in pixels.
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, i2);
    }

    /**
     * f is the extra spacing added to each line and f2 the multiplier, in the same order as
     * StaticLayout.Builder.setLineSpacing.
     */
    public static void setLineSpacing(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int i) {
        builder.setMaxLines(i);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }

    /**
     * i is one of Layout's HYPHENATION_FREQUENCY constants.
     */
    public static void setHyphenationFrequency(StaticLayout.Builder builder, int i) {
        builder.setHyphenationFrequency(i);
    }
}
