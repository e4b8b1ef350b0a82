/*
 * Pairs home and current values; DEFAULT sets both to XX.
 */
package unnamed

data class RegionState(
    val home: String,
    val current: String
) {

    companion object {
        val DEFAULT = RegionState("XX", "XX")
    }
}
