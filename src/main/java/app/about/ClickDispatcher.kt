/*
 * Routes one click to one of several actions, chosen by the integer type given at construction,
 * and treats target as the object that action expects. Each branch casts target before using it,
 * so a mismatched type and target pair fails with ClassCastException only when the view is
 * clicked.
 */
package app.about

import android.view.View
import android.view.WindowManager

import app.dialog.FontDialog
import app.util.ItemTagHolder
import com.elrevio.duaandzikr.preferences.FontsPref
import com.elrevio.duaandzikr.preferences.ScreenOnOffPref
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity

class ClickDispatcher(
    private val target: Any, private val type: Int

) : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 0 goes back, 1 reports a list selection, 6 opens the font dialog, and every other
        // value, including 2 to 5, toggles keep-screen-on.
        when (type) {
            0 -> {
                target as CategoryFragment2
                target.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                target as ItemTagHolder
                if (target.itemListener != null) {
                    // The position comes from the view holder of the clicked child. A holder that
                    // is not bound reports RecyclerView.NO_POSITION (-1), and that value is passed
                    // on unchanged.
                    target.itemListener!!.onSelected(target.recyclerView.getChildViewHolder(view).bindingAdapterPosition)
                }
            }

            6 -> {
                target as FontsPref
                val context = target.context
                // The preference's context must be a FragContainerActivity, because the dialog is
                // shown through that activity's fragment manager.
                val supportFragmentManager =
                    (context as FragContainerActivity).supportFragmentManager
                val fontDialog = FontDialog()
                fontDialog.show(
                    supportFragmentManager!!,
                    "fontDialog"
                )
            }
            else -> {
                target as ScreenOnOffPref
                // A null switch makes this line throw NullPointerException. Otherwise the current
                // checked state picks the direction, so each click flips the switch, the status
                // text, the stored flag and the window flag together.
                if (target.keepScreenOnSwitch?.isChecked!!) {
                    val context = target.context
                    target.keepScreenOnSwitch?.isChecked = false
                    target.statusView?.text = "জাগ্রত স্ক্রিন বন্ধ আছে"
                    target.editor?.putBoolean("KeepScreenOn", false)
                    (context as FragContainerActivity).window
                        .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    val context = target.context
                    target.keepScreenOnSwitch?.isChecked = true
                    target.statusView?.text = "জাগ্রত স্ক্রিন চালু আছে"
                    target.editor?.putBoolean("KeepScreenOn", true)
                    (context as FragContainerActivity).window
                        .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                // A single apply after either branch saves the KeepScreenOn value in the
                // background. If editor is null, nothing is stored.
                target.editor?.apply()
            }
        }
    }

}
