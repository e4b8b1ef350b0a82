/*
 * Casts the Kotlin function argument to an ExperimentsListener and returns Nimbus.Observer.b's
 * result; an argument of any other type throws ClassCastException.
 */
package mozilla.components.service.nimbus;

import kotlin.jvm.functions.Function1;

import unnamed.ExperimentsApi;

public final class NimbusObserverFunction implements Function1 { 
    @Override
    public final Object invoke(Object listener) {
        return Nimbus.Observer.b((ExperimentsApi.ExperimentsListener) (listener));
    }
}
