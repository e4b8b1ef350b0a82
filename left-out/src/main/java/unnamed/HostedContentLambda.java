/*
 * Runs the hosted content inside a composition: the composer arrives as the first argument and is
 * handed on, with change flags recomputed from a fixed constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes owner and content to HostedContent.provide.
 */
public final class HostedContentLambda implements Function2
{
    public final ContentHost owner;
    public final ComposeSlot content;
    
    public HostedContentLambda(final ContentHost owner, final ComposeSlot content, final int flags) {
        this.owner = owner;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposeRecomposer composeRecomposer = (ComposeRecomposer)o;
        ((Integer)o2).getClass();
        // The incoming flags in o2 are only checked for null, so a null throws
        // NullPointerException; the flags passed on always come from updateChangedFlags(49).
        HostedContent.provide(owner, content, composeRecomposer, ComposeHashing.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
