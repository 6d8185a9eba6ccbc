/*
 * A character span that paints text with a linear gradient whose offset follows progress, which
 * gives a moving shimmer when progress is animated. The constructor picks the palette once from
 * the night-mode bit. The text layout calls updateDrawState on each draw; it builds the gradient
 * on first use and then applies a rotated, shifted matrix based on the current progress.
 * Implementing UpdateAppearance marks the span as one that changes appearance without changing
 * layout.
 */
package app.about;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import com.elrevio.duaandzikr.R;

import kotlin.jvm.internal.Intrinsics;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

    public final int[] colors;

    /**
     * Built on the first updateDrawState and reused afterwards, so its length comes from the text
     * size at that first draw.
     */
    public LinearGradient gradient;
    public final Matrix matrix = new Matrix();

    public float progress;

    public GradientTextSpan(Context activity) {
        // Masks the night bits of uiMode, so dark and light palettes
        // are chosen from the theme at construction time.
        int uiMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // night mode uses its own colour array
        if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
            int[] darkColors = activity.getResources().getIntArray(R.array.gradient_night_colors);
            Intrinsics.checkNotNull(darkColors);
            this.colors = darkColors;
        } else {
            int[] lightColors = activity.getResources().getIntArray(R.array.gradient_day_colors);
            Intrinsics.checkNotNull(lightColors);
            this.colors = lightColors;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "paint");
        textPaint.setStyle(Paint.Style.FILL);
        // Gradient length scales with the palette size: for example, 40px text and 4 colours give
        // 160, so progress 1 shifts the gradient by 160px and the animator's range of 0 to 100
        // moves it 16000px.
        float textSize = textPaint.getTextSize() * this.colors.length;
        if (this.gradient == null) {
            // MIRROR repeats the colours back and forth beyond the gradient's length, so any shift
            // still covers the whole text.
            Shader.TileMode tileMode = Shader.TileMode.MIRROR;
            int[] gradientColors = this.colors;
            this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, textSize, gradientColors, (float[]) null, tileMode);
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        // Rotating by 90 degrees turns the vertical gradient horizontal before the shift; reset
        // runs first so rotations and shifts do not pile up across draws.
        matrix.setRotate(90.0f);
        matrix.postTranslate(this.progress * textSize, 0.0f);
        LinearGradient linearGradient = this.gradient;
        Intrinsics.checkNotNull(linearGradient);
        linearGradient.setLocalMatrix(matrix);
        textPaint.setShader(this.gradient);
    }
}
