/*
 * Single-argument callback whose kind byte selects the job: 0 looks up Android Resources through a
 * LocalReader, and every other value tests whether a list entry is not a LookaheadMarker.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextFunction implements Function1 {
    public final byte kind;

    public ContextFunction(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            default: {
                return !((EntryList.Entry)value instanceof LookaheadMarker);
            }
            case 0: {
                final LocalReader reader = (LocalReader)value;
                // Its result is discarded, so only the read itself matters, and it comes before
                // the context read.
                reader.read(Locals.configuration);
                return ((Context)reader.read(Locals.context)).getResources();
            }
        }
    }
}
