/*
 * Property reference whose reflected form is itself and whose invocation simply returns the
 * current value from get().
 */
package unnamed;

public class ReflectedProperty extends PropertyBase implements Reflectable {
    public ReflectedProperty(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }

    @Override
    public final Reflected computeReflected() {
        // The factory is only null-checked before this is returned.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return this.get();
    }
}
