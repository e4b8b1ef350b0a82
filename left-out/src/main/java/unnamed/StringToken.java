/*
 * A string-valued Token of type rank 3. Against tokens of another rank it orders by rank
 * difference; between string tokens, shorter values come first, and equal lengths fall back to
 * lexicographic order. Equality, hash and text form use the wrapped value.
 */
package unnamed;

import java.util.Objects;

public final class StringToken extends Token {
    public final String value;

    public StringToken(final String value) {
        this.value = value;
    }

    @Override
    public final int typeRank() {
        return 3;
    }

    @Override
    public final int compareTo(final Object o) {
        final Token other = (Token)o;
        int n;
        if (other.typeRank() != 3) {
            // For example, an other token of rank 1 gives 2, so this string sorts after it, while
            // rank 5 gives -2.
            n = 3 - other.typeRank();
        }
        else {
            final String value = ((StringToken)other).value;
            final int length = value.length();
            final String value2 = this.value;
            if (value2.length() != length) {
                // Length decides before content: "zz" against "aaa" gives 2 - 3 = -1, so "zz"
                // sorts first.
                n = value2.length() - value.length();
            }
            else {
                // Equal lengths use String.compareTo, so "ab" against "ac" is negative.
                n = value2.compareTo(value);
            }
        }
        return n;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        int n;
        // Requires exactly the StringToken class, so tokens of other types are never equal, even
        // with the same text.
        if (o == null || (n = ((o.getClass() != StringToken.class) ? 1 : 0)) != 0) {
            b = false;
        }
        else {
            final StringToken stringToken = (StringToken)o;
            n = ((this.value.equals(stringToken.value) ^ true) ? 1 : 0);
            if (n != 0) {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashes the rank 3 together with the value; equal StringTokens share both, so they hash
        // alike.
        return Objects.hash(3, this.value);
    }

    @Override
    public final String toString() {
        final String value = this.value;
        // The builder is presized to the value's length plus the two quote characters.
        return TextBuilders.concat(new StringBuilder(value.length() + 2), "\"", value, "\"");
    }
}
