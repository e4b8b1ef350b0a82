package unnamed

class FloatSmoothingFunction(
	calculation: (Any?, Any?) -> Any?,
): CoordinateMapper(calculation) {

	// Maps the point at (value, half of the source height) into the target coordinates and
	// returns its x.
	override fun calculateCoordinate(
		value: Float,
		previousRange: LayoutCoordinates,
		rawRange: LayoutCoordinates,
	): Float {
		// The low 32 bits of the packed size hold the height. For example, a height of 100 gives y
		// = 50.0.
		val halfHeight = (previousRange.packedSize() and 0xffffffffL).toInt() / 2.0f
		// Puts the x bits high and the y bits low, the same layout the result's x is read from.
		val offset = (value.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)

		return Float.fromBits((rawRange.localPositionOf(previousRange, offset) shr 32).toInt())
	}
}
