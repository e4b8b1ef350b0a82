/*
 * A property reference with no bound receiver. computeReflected returns the reference itself, and
 * checkAccessible delegates to whatever getReflected supplies.
 */
package unnamed;

public final class ReflectedPropertyReference extends PropertyRef implements RawCue {
    public ReflectedPropertyReference(Class cls, String str, String str2, int i) {
        super(CallableRef.NO_RECEIVER, cls, str, str2, i);
    }

    @Override // unnamed.CallableRef
    public final ReflectedCallable computeReflected() {
        ReflectionFactory.FACTORY.getClass();
        return this;
    }

    @Override // unnamed.RawCue
    public final void checkAccessible() {
        ((RawCue) getReflected()).checkAccessible();
    }

    @Override // unnamed.RawCue
    public final Object invoke(Object obj) {
        checkAccessible();
        throw null;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }
}
