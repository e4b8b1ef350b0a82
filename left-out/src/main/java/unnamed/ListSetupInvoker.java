/*
 * Composable callback that renders a captured list with its modifier, color scheme and result
 * callback when the Compose runtime invokes it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSetupInvoker implements Function2 {
    public final List items;

    public final Modifier2 owner;

    public final ColorScheme2 holder;

    public final Function1 onResult;

    /**
     * Only the first four arguments are kept, and the trailing int is not stored.
     */
    public ListSetupInvoker(List items, Modifier2 modifier2, ColorScheme2 colorScheme2, Function1 function1, int i) {
        this.items = items;
        this.owner = modifier2;
        this.holder = colorScheme2;
        this.onResult = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a, Object b) {
        ComposeRecomposer recomposer = (ComposeRecomposer) a;
        ((Integer) b).getClass();

        // The Integer argument is only null-checked, and the flags are derived from the fixed
        // value 1.
        int i = ComposeHashing.changedFlags(1);
        ListContent.render(items, owner, holder, onResult, recomposer, i);

        return Unit.INSTANCE;
    }
}
