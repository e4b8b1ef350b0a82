/*
 * containsTime returns false when timeKey or its ranges are null.
 */
package unnamed

object ExpiryChecks {

    @JvmField
    val cache = DefaultedValue(LazyValueFactory(5.toByte()))

    @JvmStatic
    fun containsTime(timeKey: TimeKey?, time: Long): Boolean {
        return timeKey?.timeRanges()?.contains(time) ?: false
    }
}
