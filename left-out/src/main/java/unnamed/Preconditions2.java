/*
 * checkEntryNotNull hands a message to ErrorReporter.report when the key, else the value, is null;
 * checkNotNegative throws IllegalArgumentException for a negative int.
 */
package unnamed;

public final class Preconditions2 {
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            ErrorReporter.report("null key in entry: null=".concat(String.valueOf(value)));
        } else if (value == null) {
            String keyString = key.toString();
            int keyLength = keyString.length();
            // Capacity 26 covers the fixed texts of 21 and 5 characters.
            ErrorReporter.report(MessageBuilder.build(new StringBuilder(keyLength + 26), "null value in entry: ", keyString, "=null"));
        }
    }

    public static void checkNotNegative(int i, String str) {
        if (i < 0) {
            int strLength = str.length();
            int valueLength = String.valueOf(i).length();
            // str "size" and i = -3 give "size cannot be negative but was: -3", with capacity 4 +
            // 29 + 2.
            String message = new StringBuilder(strLength + 29 + valueLength).append(str).append(" cannot be negative but was: ").append(i).toString();
            throw new IllegalArgumentException(message);
        }
    }
}
