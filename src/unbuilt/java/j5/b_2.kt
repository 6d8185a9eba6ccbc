/*
 * Runs its stored block once: the first o call starts w with x, the second marks the object
 * completed, and any later call throws.
 */
package j5

import i5.d_2
import k5.h_2
import q5.p_2

class b_2(continuation: d_2<Any?>, @JvmField val x: Any?, @JvmField val w: p_2<Any?, Any?, Any?>) :
  h_2(continuation) {

  // 0: block not started yet, 1: block started, 2: completed
  @JvmField var v = 0

  override fun o(result: Any?): Any? {
    var value = result
    when (v) {
      0 -> {
        v = 1
        T2.h_2.T(value)
        value = w.g(x, this)
      }
      1 -> {
        v = 2
        T2.h_2.T(value)
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
    return value
  }
}
