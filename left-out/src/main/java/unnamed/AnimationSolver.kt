/*
 * Declares layout calculations over placeables: an animation duration from minimum, maximum and
 * cross sizes, each placeable's main and secondary dimension, and a measure result built from
 * placeables and positions.
 */
package unnamed

interface AnimationSolver {

	fun computeEndVelocity(
		size: Int,
		scope: MeasureScope,
		sizes: IntArray,
		positions: IntArray,
	)

	fun calculateAnimationDuration(
		minSize: Int,
		maxSize: Int,
		crossSize: Int,
		exact: Boolean,
	): Long

	fun createQuantizedAnimationSpec(
		placeables: Array<Placeable>,
		scope: MeasureScope,
		positions: IntArray,
		width: Int,
		height: Int,
	): MeasureResult

	fun getDimension(placeable: Placeable): Int

	fun getSecondaryDimension(placeable: Placeable): Int
}
