/*
 * Casts the Kotlin function argument to UniffiBufferCursor and returns BackendImpl.h's result.
 */
package mozilla.appservices.viaduct;

import kotlin.jvm.functions.Function1;

public final class BackendImplFunction implements Function1 { 
    @Override
    public final Object invoke(Object cursor) {
        return BackendImpl.h((UniffiBufferCursor) (cursor));
    }
}
