package app.about

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager

import app.dialog.FontDialog
import app.util.ItemTagHolder
import com.elrevio.duaandzikr.preferences.FontsPref
import com.elrevio.duaandzikr.preferences.ScreenOnOffPref
import com.elrevio.duaandzikr.ui.activity.FragContainerActivity

/**
 * The type picks which cast applies to target; a type that does not match the target's class
 * throws ClassCastException on click.
 */
class ClickDispatcher(
    private val target: Any, private val type: Int

) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                target as CategoryFragment2
                target.V().p().c()
            }

            1 -> {
                target as ItemTagHolder
                if (target.listener != null) {
                    target.listener!!.onSelected(target.adapter.M(view).c())
                }
            }

            // Clears the field's text before calling q(), so q() sees an empty field.
            2 -> {
                target as N3.d_2
                val i = target.i
                if (i != null) {
                    val text = i.text
                    text?.clear()
                    target.q()
                }
            }
            3 -> {
                target as N3.j
                target.u()
            }
            4 -> {
                target as N3.w_2
                val s = target.f
                if (s != null) {
                    // The caret position is saved first because swapping the transformation method
                    // can move the selection; it is put back afterward.
                    val position = s.selectionEnd
                    val s2 = target.f
                    if (s2 != null && s2.transformationMethod is PasswordTransformationMethod) target.f?.transformationMethod =
                        null
                    else target.f?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    if (position >= 0) target.f?.setSelection(position)
                    target.q()
                }
            }
            5 -> {
                (target as com.google.android.material.datepicker.l_2).g0()
                // This branch always throws after g0() returns.
                throw NullPointerException()
            }
            6 -> {
                target as FontsPref
                val context = target.u
                val supportFragmentManager =
                    (context as FragContainerActivity).x()
                val r_ = FontDialog()
                r_.f0(
                    supportFragmentManager!!,
                    "fontDialog"
                )
            }
            else -> {
                target as ScreenOnOffPref
                // A null switch throws here, since isChecked is forced non-null.
                if (target.keepScreenOnSwitch?.isChecked!!) {
                    val context = target.u
                    target.keepScreenOnSwitch?.isChecked = false
                    target.statusView?.text = "জাগ্রত স্ক্রিন বন্ধ আছে"
                    target.editor?.putBoolean("KeepScreenOn", false)
                    (context as FragContainerActivity).window
                        .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    val context = target.u
                    target.keepScreenOnSwitch?.isChecked = true
                    target.statusView?.text = "জাগ্রত স্ক্রিন চালু আছে"
                    target.editor?.putBoolean("KeepScreenOn", true)
                    (context as FragContainerActivity).window
                        .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                // One apply covers both branches, so the stored KeepScreenOn value always matches
                // the new switch state.
                target.editor?.apply()
            }
        }
    }

}
