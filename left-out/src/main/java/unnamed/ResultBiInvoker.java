/*
 * Calls ImageContent.loadImage again with the arguments captured at construction, taking a
 * composer and an Integer that is unboxed but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultBiInvoker implements Function2 {

    /**
     * Changed flags from the original call. Each invoke ORs them with 1 and passes them through
     * ChangedFlags.bit.
     */
    public final int flags;
    public final ExtensionDefaults callback;
    public final Appearance.Variant.Builder listener;
    public final DisplayOptions options;
    public final boolean isEnabled;
    public final Modifier2 source;
    public final Function0 block;
    /**
     * Narrowed from the int constructor argument, so only its low eight bits are kept.
     */
    public final byte kind;

    public ResultBiInvoker(Function0 component_composable,
                    Modifier2 component_source,
                    boolean component_isEnabled,
                    DisplayOptions component_options,
                    Appearance.Variant.Builder component_listener,
                    ExtensionDefaults component_callback,
                    int component_flags,
                    int component_kind) {
        this.block = component_composable;
        this.source = component_source;
        this.isEnabled = component_isEnabled;
        this.options = component_options;
        this.listener = component_listener;
        this.callback = component_callback;
        this.flags = component_flags;
        this.kind = (byte) component_kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        final int stateMask = 1;
        ComposeContext composer2 = (ComposeContext) composer;
        ((Integer) flags).intValue();

        // Bit 1 is always set before conversion. For example, stored flags 6 become 7 before
        // ChangedFlags.bit.
        final int dirty = ChangedFlags.bit(this.flags | stateMask);

        // Passes the composer given to invoke, not one captured earlier.
        ImageContent.loadImage(this.block, this.source, this.isEnabled, this.options,
                this.listener, this.callback, composer2, dirty, this.kind);
        return Unit.INSTANCE;
    }
}
