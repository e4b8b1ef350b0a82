/*
 * Composable lambda that draws the stored label text in the theme's body style when showLabel is
 * set. Otherwise it emits an empty pair of groups. Both paths sit behind a recomposer skip check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final boolean showLabel;
    public final String label;

    public LabelComposable(boolean expanded, String currentScreen) {
        this.showLabel = expanded;
        this.label = currentScreen;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeRecomposer changed = (ComposeRecomposer) p1;
        int changedParam = ((Integer) p2).intValue();
        int changedFlags = changedParam;
        // Bit 0 of the changed flags and whether the low two bits differ from 2 decide execution:
        // 2 passes (0, false) and 3 passes (1, true); if shouldExecute returns false, the group is
        // skipped.
        if (!changed.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            changed.skipToGroupEnd();
        } else {
            if (showLabel) {
                // Each branch opens its own group key, so the label and no-label shapes stay
                // distinct across recompositions.
                changed.startGroup(1691684061);
                ComposeSnapshot captured = ComposeTheme.typography.bodyStyle;
                // Only the label, the body style and the recomposer are real inputs here; the
                // other arguments are zeros and nulls, and the final 131070 mask is passed through
                // as is.
                ComposeText.render(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        captured,
                        changed,
                        0,
                        0,
                        131070
                );
                changed.endGroup();
            } else {
                changed.startGroup(1691851244);
                changed.startGroup(1691851243);
                changed.endGroup();
                changed.endGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
