/*
 * Fills a grid of labeled icons, building each cell from the same index into labels, iconIds and
 * one of two background color arrays. getView picks the dark or light array by the current night
 * mode, so each cell follows the configuration at the time it is drawn. getItem and getItemId
 * return fixed values, so callers can tell cells apart only by position.
 */
package app.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.controller.BaseActivity
import com.elrevio.duaandzikr.R

/**
 * Icons and labels are paired by index, so iconIds and both color arrays need at least as
 * many entries as labels.
 */
class GridAdapter(activity: BaseActivity, val labels: Array<String>, val iconIds: IntArray) : BaseAdapter() {

    val context: Context = activity

    /**
     * Nine color ints in each array, for positions 0 to 8; each value is passed straight to
     * setBackgroundColor.
     */
    val lightColors =
        intArrayOf(
            1853023856, 1692505327, 1687381590, 1693797742, 1855838965, 1852040364,
            1688793386,
            1687003634, 1691212857
        )

    val darkColors =
        intArrayOf(
            1677807616, 1680670774, 1850093351, 1683161361, 2013276715, 1677750592, 1849908736, 1679434051,
            2019316480
        )

    override fun getCount(): Int {
        return labels.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    /**
     * Text, image and background are set on every call, so a recycled view shows the position it
     * is handed for.
     */
    override fun getView(i: Int, convertView: View?, parent: ViewGroup): View? {
        var view: View? = convertView
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (view == null) {
            // Inflated with no parent, so the root's layout params from the XML are not applied at
            // this point.
            view = layoutInflater.inflate(R.layout.item_grid_element, null)
        }
        val textView = view.findViewById<TextView>(R.id.gridText)
        val imageView = view.findViewById<ImageView>(R.id.gridImage)
        val frameLayout = view.findViewById<View>(R.id.layout) as FrameLayout
        textView.text = labels[i]
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageResource(iconIds[i])
        // When night mode is undefined, neither branch runs and the frame keeps whatever
        // background it had before.
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES ->
                 frameLayout.setBackgroundColor(darkColors[i])

            Configuration.UI_MODE_NIGHT_NO -> frameLayout.setBackgroundColor(lightColors[i])
        }
        return view
    }
}
