/*
 * Boolean-typed TypedValues entry that passes its four constructor arguments straight to Entry.
 */
package unnamed;

public final class BooleanTypeToken extends TypedValues.Entry<Boolean> {
    public BooleanTypeToken(int id, Class valueClass, int offset, int length) {
        super(id, valueClass, offset, length);
    }
}
