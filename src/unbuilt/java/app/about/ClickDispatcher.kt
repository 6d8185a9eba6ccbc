/*
 * Handles a click by casting the target according to type and acting on it; any type other than 2
 * to 5 does nothing. Type 2 clears the text of target.i when that is present. Type 4 toggles a
 * password transformation on target.f. Both then call target.q().
 */
package app.about

import android.text.method.PasswordTransformationMethod

// Library branches (kinds 2 to 5: Material text-field end-icon delegates and the date picker)
// merged by R8 into ClickDispatcher, moved here verbatim; the build keeps kinds 0, 1, 6 and 7.
class ClickDispatcher(
    private val target: Any, private val type: Int
) {
    fun onClick(view: View) {
        when (type) {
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
                    // The selection end is read before the transformation method changes. It is
                    // restored afterwards, and a negative value is skipped.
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
                throw NullPointerException()
            }
        }
    }
}
