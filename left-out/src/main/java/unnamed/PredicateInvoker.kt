/*
 * Measure lambda for a Compose layout: the child is measured with the incoming constraints and
 * placed at the origin, and only the reported size depends on predicate during lookahead.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class PredicateInvoker(
    val predicate: (Any?) -> Boolean,
    val nodeHolder: NodeHolder
) : Lambda<MeasureResult>(3),
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {

        val placeable = measurable.measure(constraints)

        // While looking ahead, report a zero size unless the predicate accepts the current value
        val size = if (scope.isLookingAhead && !predicate(nodeHolder.state.value)) {
            IntSize.Zero
        } else {
            // E.g. a 100×40 child whose value is rejected reports 0×0 in lookahead but 100×40 in
            // the main pass, and is placed in both.
            IntSize(placeable.width, placeable.height)
        }

        return scope.layout(size.width, size.height) {
            placeable.place(0, 0)
        }
    }

}
