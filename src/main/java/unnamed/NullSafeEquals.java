/*
 * Equality check that treats two nulls as equal and a single null first argument as unequal; in
 * every other case it uses the first argument's equals.
 */
package unnamed;

import javax.annotation.Nullable;

public final class NullSafeEquals {
    public static boolean equal(@Nullable Object first, @Nullable Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }
}
