/*
 * Places the target at offset (0, 0) inside the placement scope it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Передаёт целевой объект в переданную область с координатами (0, 0)
public final class ChainCallFunction implements Function1
{
    public final PlaceableItem target;

    public ChainCallFunction(PlaceableItem target)
    {
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope)
    {
        // The argument must be a PlaceableItem.Scope, or the cast fails.
        PlaceableItem.Scope.place(((PlaceableItem.Scope) scope), target, 0, 0);
        return Unit.INSTANCE;
    }
}
