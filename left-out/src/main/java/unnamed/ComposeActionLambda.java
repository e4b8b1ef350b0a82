/*
 * Callback that, given a composer and an Integer, forwards the eight captured values and the click
 * callback to ComposeActionHelper.render, together with a hash computed from a fixed constant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final String key;
    public final String label;
    public final Integer count;
    public final String hint;
    public final String tag;
    public final short mode;
    public final ResourceLookup style;
    public final Function0 onClick;

    public ComposeActionLambda(String key, String label, Integer count, String hint, String tag, int mode, ResourceLookup style, Function0 onClick, int flags) {
        this.key = key;
        this.label = label;
        this.count = count;
        this.hint = hint;
        this.tag = tag;
        // The int is narrowed to short, which keeps only its low 16 bits; for example 65537 is
        // stored as 1 and 40000 as -25536.
        this.mode = (short) mode;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composer = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        int hash = ComposeHashing.hash(196609);
        ComposeActionHelper.render(key, label, count, hint, tag, mode, style, onClick, composer, hash);
        return Unit.INSTANCE;
    }
}
