/*
 * Function whose behavior depends on the kind byte: read a holder's value, box a float, or count
 * rows in the workspec table. Any throwable, checked or not, leaves invoke as it was thrown,
 * through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProjectionFunction implements Function1 {
    public final byte kind;

    public ProjectionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    return ((ValueHolder) o).getValue();
                case 1:
                    {
                        float floatValue = (Float) o;
                        return new FloatBox(floatValue);
                    }
                default:
                    {
                        DbConnection connection = (DbConnection) o;
                        connection.getClass();
                        // Counts workspec rows that have content URI triggers and whose state is
                        // not 2, 3 or 5.
                        DbStatement statement = connection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                        int count;
                        try {
                            // An empty result gives 0, and the count is narrowed from long to int.
                            // The statement is closed even when step or getLong throws.
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only marks the branch
            // as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast do nothing at run time, so the original exception escapes
        // unwrapped.
        throw (T) thrown;
    }
}
