/*
 * Groups small helpers with two callback roles: as a GeckoView value mapper it hands an
 * AllowOrDeny result to GeckoRuntime, and as a tab handler it asks the host to resolve a registry
 * entry.
 */
package unnamed;

import java.io.IOException;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;

public final class GeckoValueMapper implements GeckoResult.OnValueMapper, ComponentHost.TabHandler {
    /**
     * A null first string throws in the StringBuilder constructor, while a null in any later
     * argument is appended as the text null.
     */
    public static String concatAll(final String s, final String str, final String str2, final String str3, final String str4) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static void throwIo(final String s) {
        try {
            // Thrown and caught only so it leaves through sneakyThrow, which lets callers skip
            // declaring IOException; the RuntimeException return type lets the throw statement
            // compile.
            throw new IOException(s);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object handle(final HandlerHost host, final Registry.Entry entry, final int index) {
        return host.resolve(entry);
    }

    @Override
    public final Object onValue(final Object o) {
        return GeckoRuntime.a((AllowOrDeny)o);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
