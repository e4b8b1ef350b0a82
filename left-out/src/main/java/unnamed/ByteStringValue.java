/*
 * Wraps a byte array as a ByteStringBase without adding or overriding behavior.
 */
package unnamed;

public final class ByteStringValue
extends ByteStringBase {
    public ByteStringValue(byte[] byArray) {
        super(byArray);
    }
}
