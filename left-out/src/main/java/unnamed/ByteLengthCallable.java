/*
 * When called, returns the length of the data array that the wrapped buffer holds at that moment,
 * boxed as an Integer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ByteLengthCallable implements Callable {
    public final DataBuffers.Buffer source;

    public ByteLengthCallable(DataBuffers.Buffer source) {
        this.source = source;
    }

    @Override
    public final Object call() throws Exception {
        return this.source.getData().length;
    }
}
