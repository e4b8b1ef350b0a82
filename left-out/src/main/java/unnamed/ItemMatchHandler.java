/*
 * invoke only casts its argument and throws if it is null; areSame counts two items as the same
 * when the second matches the first's key.
 */
package unnamed;

public final class ItemMatchHandler implements MessageSender.ResultHandler, ItemMatcher
{
    @Override
    public final void invoke(final Object o) {
        ((ExtensionMessage)o).getClass();
    }
    
    @Override
    public final boolean areSame(final ItemDescriptor first, final ItemDescriptor second) {
        return second.matches(first.key());
    }
}
