/*
 * Measures a popup by first passing the parent layout direction to the popup layout, then
 * reporting a 0×0 layout that ignores the children and constraints.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout

class PopupMeasurePolicy(
    val popupLayout: PopupLayout,
    val layoutDirection: LayoutDirection
) : DensityHolder {

    override fun measure_3p2s80s(measureScope: SizingScope, list: List<FrameSource>, constraints: Long): SizingResult {
        popupLayout.setParentLayoutDirection(layoutDirection)
        return measureScope.layout(0, 0, EmptyCollections.emptyMap, NoOpPlacement(0))
    }
}
