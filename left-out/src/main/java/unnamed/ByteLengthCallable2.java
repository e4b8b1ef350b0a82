/*
 * Each call reads the captured entry's bytes again and returns their length as a boxed Integer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ByteLengthCallable2 implements Callable {
    public final Payloads.Entry entry;

    public ByteLengthCallable2(Payloads.Entry entry) {
        this.entry = entry;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return Integer.valueOf(this.entry.bytes().length);
    }
}
