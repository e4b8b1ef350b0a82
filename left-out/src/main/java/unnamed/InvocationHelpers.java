/*
 * Holds static builders plus a result handler whose invoke only casts and null-checks its error.
 */
package unnamed;

public final class InvocationHelpers implements MessageSender.ResultHandler {

    public static EmptyResult createChecked(String value) {
        Checks.checkNotNull(value);
        return new EmptyResult();
    }

    public static StringBuilder joinWithIndex(int level, String prefix, String indent) {
        // For example, (3, "L", "-") yields a builder holding "L3-".
        return new StringBuilder(prefix).append(level).append(indent);
    }

    @Override
    public final void invoke(Object error) {
        ((SyncError) error).getClass();
    }
}
