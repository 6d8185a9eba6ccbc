/*
 * Handles taps on the category list of a CategoryFragment. Positions 0 to 3 and 5 to 8 open a
 * category through fragment.showCategory. Position 4 either starts another installed app or shows
 * a prompt dialog, depending on fragment.isAppEnabled. The justify flag only affects how the
 * prompt's text is aligned.
 */
package app.about

import android.content.Context
import android.os.Build
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import com.elrevio.duaandzikr.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DuaListClickListener(private val fragment: CategoryFragment, private val justify: Boolean) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val rand = CategoryFragment.random
        val categoryNames = fragment.categoryNames
        // For positions 0 to 3, the id passed is position + 1 (1 to 4). For positions 5 to 8, the
        // id equals the position. So no tap passes categoryNames[4], and id 5 comes from position
        // 5.
        if (position == 0) {
            fragment.showCategory(categoryNames[0], 1)
        }
        if (position == 1) {
            fragment.showCategory(categoryNames[1], 2)
        }
        if (position == 2) {
            fragment.showCategory(categoryNames[2], 3)
        }
        if (position == 3) {
            fragment.showCategory(categoryNames[3], 4)
        }
        if (position == 4) {
            // When isAppEnabled is true, the tap opens the other app's launcher activity.
            // Otherwise the prompt dialog is built instead.
            if (fragment.isAppEnabled) {
                // The launch intent is only refreshed while attached; otherwise any earlier
                // intent stays in place.
                if (fragment.activity != null)
                    // getLaunchIntentForPackage returns null when no launchable activity exists
                    // for the package.
                    fragment.launchIntent = fragment.requireActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.example.duaofquran")
                try {
                    if (fragment.activity != null)
                        // Any exception thrown while starting the activity, such as
                        // ActivityNotFoundException, is printed to standard output, and the tap
                        // then has no further effect.
                        fragment.requireActivity().startActivity(fragment.launchIntent)
                } catch (e: Exception) {
                    e.printStackTrace(System.out)
                }
            } else {
                // The builder is stored in fragment.dialog, and every later step configures it
                // through that field.
                fragment.dialog = MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.MaterialAlertDialogCustom)
                val inflater =
                    fragment.requireActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The view is inflated without a parent, so the layout root's own layout
                // parameters are not applied.
                val dialogView: View? = inflater.inflate(R.layout.dua_dua_of_quran_ad, null)
                val tv =
                    dialogView?.findViewById<View>(R.id.apnaapni_prottek_din) as TextView?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (justify) {
                        if (tv != null) {
                            tv.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                        }
                    } else if (tv != null) {
                        tv.justificationMode = Layout.JUSTIFICATION_MODE_NONE
                    }
                }
                // The fragment's open and close quote strings fill the format arguments of the
                // string resource.
                tv?.text = fragment.resources
                    .getString(
                        R.string.apnaapni_prottek_din,
                        fragment.openQuote, fragment.closeQuote
                    )
                // dialog content view
                fragment.dialog?.let { it.setView(dialogView) }

                // dialog is cancelable
                fragment.dialog!!.setCancelable(true)

                // Both buttons share DialogClickListener and are told apart by the second
                // argument: 0 for positive and 1 for negative.
                fragment.dialog?.setPositiveButton(
                    "ঠিক আছে",
                    DialogClickListener(fragment, 0)
                )
                fragment.dialog?.setNegativeButton(
                    "পরে করবো ইনশাআল্লাহ",
                    DialogClickListener(fragment, 1)
                )
                // Calling show on the builder creates a new dialog each time, so every tap on
                // position 4 opens a fresh one.
                fragment.dialog?.show()
            }
        }
        if (position == 5) {
            fragment.showCategory(categoryNames[5], 5)
        }
        if (position == 6) {
            fragment.showCategory(categoryNames[6], 6)
        }
        if (position == 7) {
            fragment.showCategory(categoryNames[7], 7)
        }
        if (position == 8) {
            fragment.showCategory(categoryNames[8], 8)
        }
    }

}
