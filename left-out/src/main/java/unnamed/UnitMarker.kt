/*
 * Stateless marker type: every instance equals every other instance and hashes to 0.
 */
package unnamed

@TypeMarker
public class UnitMarker {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnitMarker) return false
    return true
  }

  public override fun hashCode(): Int = 0
}
