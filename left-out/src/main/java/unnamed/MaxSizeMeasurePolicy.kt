/*
 * Measures every child with the same constraints, sizes the layout to the largest m and n among
 * the results, and places all children at Offset.Zero in measure order.
 */
package unnamed

object MaxSizeMeasurePolicy: DensityHolder {
    override fun measure(
        measureScope: bs4,
        measurables: List<FrameSource>,
        constraints: Long
    ): zr4 {
        val placeables = ArrayList<n06>(measurables.size)
        var maxWidth = 0
        var maxHeight = 0
        measurables.forEach { measurable ->
            val placeable = measurable.frameAt(constraints)
            maxWidth = maxOf(maxWidth, placeable.m)
            maxHeight= maxOf(maxHeight, placeable.n)
            placeables += placeable
        }

        // With no children the size comes from the constraints through c91.j and c91.i instead of
        // staying 0 by 0.
        if (measurables.isEmpty()) {
            maxWidth = c91.j(constraints)
            maxHeight = c91.i(constraints)
        }

        return measureScope.Z(maxWidth, maxHeight, mapOf()) {
            for (i in placeables.indices)
                placeables[i].placeRelative(Offset.Zero)
        }
    }
}
