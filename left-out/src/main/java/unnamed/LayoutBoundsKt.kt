/*
 * Returns hk6.e unless m.z holds; otherwise the k node from e12.d supplies the result.
 */
package unnamed

import androidx.compose.ui.node.k

fun n85.c.measureBounds(skipLookAhead: Boolean, includeLookahead: Boolean): hk6 {
   if(!this.m.z) {
      return hk6.e
   }
   return if(!skipLookAhead) {
      val node: k = e12.d(this, 8)
      re.f(node).b0(node, includeLookahead)
   } else e12.d(this, 8).X1()
}
