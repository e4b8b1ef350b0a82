/*
 * Scans the first count entries of values and reports only the first null it finds, with its
 * index, through ErrorReporter; a later null is not reported.
 */
package unnamed;

public final class ArrayChecks {
    public static void checkNoNulls(int count, Object[] values) {
        for (int index = 0; index < count; index++) {
            if (values[index] == null) {
                int length = String.valueOf(index).length();
                // The builder is sized for the nine-character "at index " text plus the index's
                // digits, so index 42 gives a capacity of 11.
                ErrorReporter.report(MessageBuilders.appendIndex(index, "at index ", new StringBuilder(length + 9)));
                break;
            }
        }
    }
}
