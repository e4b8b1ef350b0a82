/*
 * Casts the Kotlin function argument to ErrorEvent and returns ErrorEventSink.a's result
 * unchanged.
 */
package mozilla.appservices.errorsupport;

import kotlin.jvm.functions.Function1;

import unnamed.ErrorEvent;

public final class ErrorEventSinkFunction implements Function1 { 
    @Override
    public final Object invoke(Object event) {
        return ErrorEventSink.a((ErrorEvent) (event));
    }
}
