/*
 * Handles clicks on the detail dialog's toggle control and card by advancing one of two index
 * fields kept on DuaDetailFragment and applying the next palette colour or drawable pair. The
 * fragment creates two instances that differ only in mode and share the same two drawables, so
 * both read and write the fragment's public palette arrays, index fields and view references. Each
 * click also re-applies strokes two density-scaled pixels wide to the drawables.
 */
package app.dua.ui

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.elrevio.duaandzikr.R

class ColorCycleListener(
    private val fragment: DuaDetailFragment,
    private val solidDrawable: GradientDrawable,
    private val gradientDrawable: GradientDrawable,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Mode 0 takes the palette path; any other value takes the else branch, not only
        // MODE_CARD_BACKGROUND.
        when (mode) {
            MODE_LAYOUT_BACKGROUND -> {
                val outer = fragment
                val solid = solidDrawable
                val stroke = gradientDrawable

                // With 11 palette entries, a click at index 10 applies the last colour and moves
                // the index to 11. The next click fails this test and only resets the index to 0
                // without changing any colour, so a full cycle takes 12 clicks.
                if (outer.colorIndex < outer.colorPalette.size) {
                    outer.colorLayout?.setBackgroundColor(
                        Color.parseColor("#" + outer.colorPalette[outer.colorIndex])
                    )
                    solid.setColor(
                        Color.parseColor("#" + outer.colorPalette[outer.colorIndex])
                    )
                    outer.colorIndex++
                } else {
                    outer.colorIndex = 0
                }

                // Stroke width is twice the system display density, truncated to an int. For
                // example, a density of 2.75 gives 5 px.
                val density = Resources.getSystem().displayMetrics.density
                solid.setStroke(
                    (2f * density).toInt(),
                    ContextCompat.getColor(outer.requireActivity(), R.color.color_transparent)
                )
                stroke.setStroke(
                    (2f * density).toInt(),
                    ContextCompat.getColor(outer.requireActivity(), R.color.transparent)
                )

                // The cast throws if cardView is null or its background is not a GradientDrawable.
                // It reads the card's current background, which after a card-mode click is the
                // newly installed drawable rather than the one passed in.
                val cardBg = outer.cardView?.background as GradientDrawable
                cardBg.setStroke(
                    (2f * Resources.getSystem().displayMetrics.density).toInt(),
                    ContextCompat.getColor(outer.requireActivity(), R.color.transparent)
                )
            }

            else -> {
                val outer = fragment
                val solid = solidDrawable
                val stroke = gradientDrawable

                // One index serves both background arrays, so cardBackgrounds must be at least as
                // long as layoutBackgrounds. With 8 entries a cycle takes 9 clicks, and the last
                // click only resets the index.
                if (outer.backgroundIndex < outer.layoutBackgrounds.size) {
                    outer.colorLayout?.setBackgroundResource(
                        outer.layoutBackgrounds[outer.backgroundIndex]
                    )
                    // After this call the card no longer uses the drawable held in stroke, which
                    // still refers to the card drawable captured at setup. The cast just below
                    // targets the newly installed drawable.
                    outer.cardView?.setBackgroundResource(
                        outer.cardBackgrounds[outer.backgroundIndex]
                    )

                    val density = Resources.getSystem().displayMetrics.density
                    (outer.cardView?.background as GradientDrawable).setStroke(
                        (2f * density).toInt(),
                        ContextCompat.getColor(outer.requireActivity(), R.color.color_transparent)
                    )

                    outer.backgroundIndex++
                    solid.setStroke(
                        (2f * density).toInt(),
                        ContextCompat.getColor(outer.requireActivity(), R.color.transparent)
                    )
                    stroke.setStroke(
                        (2f * density).toInt(),
                        ContextCompat.getColor(outer.requireActivity(), R.color.color_transparent)
                    )
                } else {
                    outer.backgroundIndex = 0
                }
            }
        }
    }

    companion object {
        /** Cycles the layout through the colour palette. */
        const val MODE_LAYOUT_BACKGROUND = 0
        /** Cycles the layout and the card through the drawable backgrounds. */
        const val MODE_CARD_BACKGROUND = 1
    }
}
