/*
 * Adapts a stored owner, content callback, enabled flag and flags byte into a two-argument
 * callback that casts its first argument to a ComposeRecomposer, hashes the flags with bit 0
 * forced on, and passes everything to ComposeBlocks.render before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
	public final BlockModifier owner;
	public final Function0 content;
	public final boolean enabled;
	public final byte flags;

	public ComposeBlockInvoker(BlockModifier owner, Function0 content, boolean enabled, int flags) {
		this.owner = owner;
		this.content = content;
		this.enabled = enabled;
		// Only the low 8 bits are kept, so 0x107 is stored as 7.
		this.flags = (byte) flags;
	}

	@Override
	public final Object invoke(Object composer, Object prefix) {
		ComposeRecomposer mobInfo = (ComposeRecomposer)composer;
		((Integer) prefix).getClass();

		int flags = this.flags;
		// Bit 0 is always set before hashing; for example, stored flags 6 become 7.
		int bitmask = ComposeHashing.hashFlags(flags | 1);

		ComposeBlocks.render(this.owner, this.content, this.enabled, mobInfo, bitmask);
		return Unit.INSTANCE;
	}
}
