/*
 * Builds a persistent chain in which each node holds one element and a left part that is either
 * another node or a final element. q walks leftward and returns the first match; e rebuilds the
 * chain without a key's element and reuses unchanged tails; h folds from the innermost element
 * outward. Equality compares size and membership, not order.
 */
package i5

import java.io.Serializable

class CombinedContext(
  @JvmField val element: g_2,
  @JvmField val left:    i_2
) : i_2, Serializable {

  /**
   * If this element matches, the result is left; otherwise removal recurses, an unchanged left
   * returns this node, and a result identical to j.u collapses to element alone.
   */
  override fun e(key: h_2<*>): i_2 = element.q(key)?.let { left } ?: left.e(key).let {
    when {
      it === left -> this
      it === j.u  -> element
      else        -> CombinedContext(element, it)
    }
  }

  // Number of elements in the chain: every combined node plus the innermost element.
  private fun size(): Int = generateSequence(this) { if (it.left is CombinedContext) it.left else null }.count() + 1

  private fun contains(element: g_2): Boolean = q(element.key) == element

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as g_2)
      }
    }
  }

  override fun <E : g_2> q(key: h_2<E>): E? {
    var cur = this
    while (true) {
      cur.element.q(key)?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next.q(key)
      }
    }
  }

  override fun <R> h(initial: R, operation: (R, g_2) -> R):
    R = operation(left.h(initial, operation), element)

  override fun i(context: i_2): i_2 = if (context === j.u) this else context.h(this, b_2.x)

  override fun equals(other: Any?): Boolean =
    this === other || other is CombinedContext &&
    other.size() == size() &&
    other.containsAll(this)

  override fun hashCode(): Int = left.hashCode() + element.hashCode()

  override fun toString(): String = "[" + h("", b_2.w) + "]"
}
