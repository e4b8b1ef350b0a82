/*
 * Acts as a zero-argument callback whose stored kind picks the branch: kind 0 reports a missing
 * LocalView and fails, and any other kind returns UniffiLib.a()'s result.
 */
package unnamed;

import mozilla.appservices.syncmanager.UniffiLib;
import kotlin.jvm.functions.Function0;

public final class ViewOrLibraryLambda implements Function0 {
    /**
     * Set once in the constructor and read by every invoke call.
     */
    public final byte kind;

    public ViewOrLibraryLambda(byte kind) {
        this.kind = kind;

    }

    @Override
    public final Object invoke() {
        // Kind 0 never returns. throw null raises a NullPointerException after the report.
        switch (kind) {
            case 0:
                LocalConfiguration.reportMissing("LocalView");
                throw null;

            default:
                return UniffiLib.a();
        }
    }
}
