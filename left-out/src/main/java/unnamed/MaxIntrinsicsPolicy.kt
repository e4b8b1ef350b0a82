/*
 * Places every child at the top-left corner of a box as large as the widest and the tallest child,
 * and answers each intrinsic query with the largest answer among the children. The measured size
 * is also written into node.size, and lookaheadDone decides which pass may write it: once a
 * lookahead pass has run, later main passes leave the stored size alone.
 */
package unnamed

class MaxIntrinsicsPolicy(val node: ContentSizeHolder) : MeasurePolicy {
    var lookaheadDone = false

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        // An empty child list gives 0. With one child, the range 1..0 is empty and that child's
        // value is returned as is; the three methods below follow the same pattern.
        if (measurables.isEmpty()) return 0
        var max = measurables[0].maxIntrinsicHeight(width)
        for (index in 1..measurables.lastIndex) {
            val measurable = measurables[index]
            val measurement = measurable.maxIntrinsicHeight(width)
            if (measurement > max) {
                max = measurement
            }
        }
        return max
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        if (measurables.isEmpty()) return 0
        var max = measurables[0].maxIntrinsicWidth(height)
        for (index in 1..measurables.lastIndex) {
            val measurable = measurables[index]
            val measurement = measurable.maxIntrinsicWidth(height)
            if (measurement > max) {
                max = measurement
            }
        }
        return max
    }

    override fun maxHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        if (measurables.isEmpty()) return 0
        var max = measurables[0].height(width)
        for (index in 1..measurables.lastIndex) {
            val measurable = measurables[index]
            val measurement = measurable.height(width)
            if (measurement > max) {
                max = measurement
            }
        }
        return max
    }

    override fun maxWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        if (measurables.isEmpty()) return 0
        var max = measurables[0].width(height)
        for (index in 1..measurables.lastIndex) {
            val measurable = measurables[index]
            val measurement = measurable.width(height)
            if (measurement > max) {
                max = measurement
            }
        }
        return max
    }

    override fun measure(scope: MeasureScope, measurables: List<FrameSource>, constraints: Constraints): MeasureResult {
        var maxWidth = 0
        var maxHeight = 0
        val size = node.size
        // Every child is measured with the same incoming constraints; for children of 100x40 and
        // 60x80 the box becomes 100x80.
        val placeables = measurables.map {
            val placeable = it.frameAt(constraints)
            maxWidth = maxOf(maxWidth, placeable.width)
            maxHeight = maxOf(maxHeight, placeable.height)
            placeable
        }

        // Every placeable goes at offset (0, 0), so all children share the same origin.
        fun Placeable.PlacementScope.actionBlock() { for (p in placeables) p.placeRelative(0, 0) }

        return when {
            // A lookahead pass always records the size and sets lookaheadDone, so from then on
            // only lookahead results update node.size.
            scope.isLookahead() -> {
                lookaheadDone = true
                size.value = PackedSize(maxWidth, maxHeight)
                scope.layout(maxWidth, maxHeight, emptyMap()) ImmediateAction@{ actionBlock() }

            }
            // If no lookahead pass has run yet, the main pass records its own size instead.
            !lookaheadDone -> {
                size.value = PackedSize(maxWidth, maxHeight)
                scope.layout(maxWidth, maxHeight, emptyMap()) ImmediateAction@{ actionBlock() }
            }
            else -> scope.layout(maxWidth, maxHeight, emptyMap()) ImmediateAction@{ actionBlock() }
        }
    }
}
