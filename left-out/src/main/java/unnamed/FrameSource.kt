/*
 * A measurable whose frameAt gives a placeable for a nanosecond play time.
 */
package unnamed

interface FrameSource: IntrinsicMeasurable {

	fun frameAt(playTimeNanos: Long): Placeable
}
