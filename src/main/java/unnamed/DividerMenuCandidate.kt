/*
 * A menu entry with its own ContainerStyle. Two dividers are equal when their styles are equal,
 * and hashCode and toString come from that style alone, so equality rests on ContainerStyle's
 * equals.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class DividerMenuCandidate : MenuCandidate() {

   override val containerStyle: ContainerStyle = ContainerStyle()

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is DividerMenuCandidate) {
         return false
      }
      if (!Intrinsics.areEqual(containerStyle, other.containerStyle)) {
         return false
      }
      return true
   }

   override fun hashCode(): Int = containerStyle.hashCode()

   override fun toString(): String = "DividerMenuCandidate(containerStyle=" + containerStyle + ")"
}
