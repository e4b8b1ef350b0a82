/*
 * Orders versions by major and then by minor; label and id take no part in the comparison.
 */
package unnamed

public class VersionInfo(
  public val major: Int,
  public val minor: Int,
  public val label: String,
  public val id: String,
) : Comparable<VersionInfo> {
  public override fun compareTo(other: VersionInfo): Int {
    val result = major - other.major
    if (result == 0) return minor - other.minor
    return result
  }
}
