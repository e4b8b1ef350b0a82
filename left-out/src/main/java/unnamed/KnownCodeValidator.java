/*
 * A code is valid exactly when CodeRegistry.lookup returns a non-null entry. The shared INSTANCE
 * holds no state.
 */
package unnamed;

public final class KnownCodeValidator implements CodeValidator {
    public static final KnownCodeValidator INSTANCE = new KnownCodeValidator();

    @Override
    public final boolean isValid(int code) {
        return CodeRegistry.lookup(code) != null;
    }
}
