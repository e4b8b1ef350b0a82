/*
 * Runs a per-dimension float spec on each component of an animation vector. The duration is the
 * largest component duration. Value, velocity and end velocity are written into vectors created on
 * first use and reused, so each call overwrites the vector returned by the previous one.
 */
package unnamed

class VectorizedAnimationState<V: AnimationVector>(
	private val specProvider: Animations
) : VectorizedAnimationSpec<V> {
	/**
	 * Uses the same float spec for every dimension.
	 */
	constructor(anim: FloatAnimationSpec): this(
		specProvider = object: Animations {
			override fun get(dimension: Int): FloatAnimationSpec = anim
		}
	);

	private lateinit var valueVector: V
	private lateinit var velocityVector: V
	private lateinit var endVelocityVector: V;

	override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
		// Starts at 0, so a zero-size vector yields 0. With component durations of 200 ms and 350
		// ms, the result is 350 ms.
		var maxDuration = 0L
		for (index in 0 until initialValue.size) {
			val spec = specProvider.get(index)
			maxDuration = maxOf(
				maxDuration,
				spec.getDurationNanos(
					initialValue = initialValue.get(index),
					targetValue = targetValue.get(index),
					initialVelocity = initialVelocity.get(index),
				)
			)
		}

		return maxDuration;
	}

	override fun getVelocity(
		playTimeNanos: Long,
		initialValue: V,
		targetValue: V,
		initialVelocity: V,
	): V {
		// Allocated once from the first initialVelocity's newVector; later calls reuse it.
		if (!this::velocityVector.isInitialized) {
			velocityVector = initialVelocity.newVector() as V
		}

		// The loop bound is the cached vector's size, set on the first call, not the size of the
		// vectors passed in now.
		for (index in 0 until velocityVector.size) {
			val spec = specProvider.get(index)
			velocityVector.set(
				spec.getVelocityFromNanos(
					playTimeNanos = playTimeNanos,
					initialValue = initialValue.get(index),
					targetValue = targetValue.get(index),
					initialVelocity = initialVelocity.get(index),
				),
				index,
			)
		}
		return velocityVector
	}

	override fun getValue(
		playTimeNanos: Long,
		initialValue: V,
		targetValue: V,
		initialVelocity: V,
	): V {
		// Same lazy, reused allocation as the velocity vector, but copied from initialValue.
		if (!this::valueVector.isInitialized) {
			valueVector = initialValue.newVector() as V;
		}

		for (index in 0 until valueVector.size) {
			val spec = specProvider.get(index)
			valueVector.set(
				spec.getValueFromNanos(
					playTimeNanos = playTimeNanos,
					initialValue = initialValue.get(index),
					targetValue = targetValue.get(index),
					initialVelocity = initialVelocity.get(index),
				),
				index,
			)
		}

		return valueVector
	}

	override fun getEndVelocity(
		initialValue: V,
		targetValue: V,
		initialVelocity: V,
	): V {
		// Allocated on first use, then reused, like the other result vectors.
		if (!this::endVelocityVector.isInitialized) {
			endVelocityVector = initialVelocity.newVector() as V
		}

		for (index in 0 until endVelocityVector.size) {
			val spec = specProvider.get(index)
			endVelocityVector.set(
				spec.getEndVelocity(
					initialValue = initialValue.get(index),
					targetValue = targetValue.get(index),
					initialVelocity = initialVelocity.get(index),
				),
				index,
			)
		}

		return endVelocityVector
	}
}
