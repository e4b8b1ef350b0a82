/*
 * Identity keyed by parent identity and index, compared by value.
 */
package unnamed

data class SourceInformationSlotTableGroupIdentity(
    val parentIdentity: Any,
    val index: Int
)
