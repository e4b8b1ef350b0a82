/*
 * Starts a group with key i on the recomposer, then stores slotValue at i2. The invoke callback
 * only checks its ExtensionMessage for null.
 */
package unnamed;

public final class ModifierCallback implements MessageSender.ResultHandler {
    public static void beginGroup(int i, ComposeRecomposer composeRecomposer, int i2, SlotValue slotValue) {
        composeRecomposer.startGroup(i);
        composeRecomposer.updateValue(slotValue, i2);
    }

    @Override
    public final void invoke(Object obj) {
        ((ExtensionMessage) obj).getClass();
    }
}
