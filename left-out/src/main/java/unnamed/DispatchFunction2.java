/*
 * Function whose behavior depends on type. Type 0 reports whether the view's scroll capture is in
 * progress. Any other value searches the list source for the argument.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

// Функция, поведение которой выбирается по типу
public final class DispatchFunction2 implements Function1
{
    public final byte type;
    public final Object target;

    public DispatchFunction2(Object target, byte type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument)
    {
        switch (type)
        {
        case 0:
            return ((AndroidComposeView) target).getScrollCaptureInProgress();
        // Every type other than 0 takes this branch and expects the target to be an ItemListState.
        default:
            ItemListState state = ((ItemListState) target);
            // The source is fetched again on each call, so the search runs against the current
            // source.
            ItemSource source = ((ItemSource) state.itemSource.invoke());
            int itemCount = source.getCount();
            // Ищет индекс элемента, равного аргументу
            for (int i = 0; i < itemCount; ++i)
            {
                if (source.createItem(i).equals(argument))
                {
                    return i;
                }
            }

            return -1;
        }
    }
}
