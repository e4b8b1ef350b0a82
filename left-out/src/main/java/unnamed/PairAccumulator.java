/*
 * Two-argument function whose kind picks its behaviour. Kind 0 only rejects null arguments and
 * answers true. Every other kind is a fold step over handle entries: a ResolvableEntry is
 * resolved, and its value and the entry itself are stored at slot count of the state's parallel
 * arrays. The same state is then returned so it can feed the next step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairAccumulator implements Function2 {
    public final byte kind;

    public PairAccumulator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Context2 context = (Context2) first;
                    Request request = (Request) second;
                    // getClass throws NullPointerException when either argument is null, so these
                    // lines act as null checks.
                    context.getClass();
                    request.getClass();
                    return Boolean.TRUE;
                }
            default:
                {
                    PairState state = (PairState) first;
                    Handle.Entry entry = (Handle.Entry) second;
                    if (entry instanceof ResolvableEntry) {
                        ResolvableEntry deferred = (ResolvableEntry) entry;
                        Handle handle = state.handle;
                        Object value = deferred.resolve();
                        Object[] values = state.values;
                        int count = state.count;
                        // The caller must size values and deferreds with room at index count, or
                        // this store throws ArrayIndexOutOfBoundsException.
                        values[count] = value;
                        ResolvableEntry<Object>[] deferreds = state.deferreds;
                        // count rises by one for each stored pair, so with count 2 the pair lands
                        // in slot 2 and count becomes 3; entries that are not resolvable leave the
                        // state unchanged.
                        state.count = count + 1;
                        deferreds[count] = deferred;
                    }
                    return state;
                }
        }
    }
}
