/*
 * Shows one color swatch with a checkbox per ThemeInfo entry in a list or grid. Each item's swatch
 * is tinted from the entry's themeName. Its checkbox is checked when the position's fixed theme
 * key matches the theme stored in the "theme" preferences. When dynamic color is on, every
 * checkbox is unchecked. Positions map to keys by a hard-coded order, so the list must be built in
 * that order.
 */
package app.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.google.android.material.checkbox.MaterialCheckBox
import com.elrevio.duaandzikr.R

class ThemeColorAdapter : BaseAdapter {
    private val mContext: Context
    /**
     * Public and shared with the caller: the adapter reads it on every call, so edits to it show
     * only after the list rebinds.
     */
    @JvmField val colors: ArrayList<ThemeInfo>
    private val mInflater: LayoutInflater

    constructor(context: Context, colors: ArrayList<ThemeInfo>) {
        this.mContext = context

        this.mInflater = LayoutInflater.from(mContext)
        this.colors = colors
    }


    override fun getCount(): Int {
        return colors.size
    }

    override fun getItem(position: Int): Any {
        return colors.get(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is the entry's resId, so two entries with the same resId report the same id.
        return colors[position].resId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // Every view is bound, freshly inflated or recycled
        if (view == null) {
            view = mInflater.inflate(
                R.layout.custom_color_preview,
                parent,
                false
            )
        }
        val checkBox = view.findViewById<MaterialCheckBox>(R.id.primaryCheckBox)
        // This view's background is cast to GradientDrawable and filled with "#" plus themeName.
        // themeName must therefore be hex that Color.parseColor accepts, such as "RRGGBB", or the
        // call throws IllegalArgumentException.
        val swatch = view.findViewById<View>(R.id.linearLayout)


        (swatch.background as GradientDrawable).setColor(Color.parseColor("#" + colors[position].themeName))
        val prefs = mContext.getSharedPreferences(
            "theme",
            Context.MODE_PRIVATE
        )
        // If nothing is stored yet, the key defaults to "green", so position 0 shows as checked.
        val theme = prefs.getString("theme", "green")
        checkBox.setChecked(theme == "green")
        // With dynamic color on, no swatch is checked, whatever theme is stored.
        if (ThemeUtils.isDynamicColor(mContext)) checkBox.setChecked(false) else {
            checkBox.setChecked(
                when (position) {
                    0 -> theme == "green"
                    1 -> theme == "blue"
                    2 -> theme == "brown"
                    3 -> theme == "pink"
                    4 -> theme == "orange"
                    5 -> theme == "teal"
                    6 -> theme == "purple"
                    7 -> theme == "maroon"
                    8 -> theme == "amber"
                    9 -> theme == "indigo"
                    10 -> theme == "cyan"
                    11 -> theme == "blue_grey"
                    12 -> theme == "sea_green"
                    13 -> theme == "red"
                    14 -> theme == "deep_blue"
                    else -> false
                }
            )
            // Calling this while getView is running makes the list rebind; a recycled view
            // does not call it again, so the rebinding ends.
            if (convertView == null) notifyDataSetChanged()
        }

        return view
    }
}
