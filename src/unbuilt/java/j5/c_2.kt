/*
 * Uses the same three-state stepping as j5.b_2 but passes a context to its superclass: the first o
 * call runs y with z, the second completes, and later calls throw.
 */
package j5

import i5.d_2
import i5.i_2
import q5.p_2

class c_2(continuation: d_2<Any?>, context: i_2, @JvmField val y: p_2<Any?, Any?, Any?>, @JvmField val z: Any?) :
  k5.c_2(continuation, context) {

  // 0: block not started yet, 1: block started, 2: completed
  @JvmField var x = 0

  override fun o(result: Any?): Any? {
    var value = result
    when (x) {
      0 -> {
        x = 1
        T2.h_2.T(value)
        value = y.g(z, this)
      }
      1 -> {
        x = 2
        T2.h_2.T(value)
      }
      else -> throw IllegalStateException("This coroutine had already completed")
    }
    return value
  }
}
