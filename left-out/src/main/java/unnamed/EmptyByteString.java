/*
 * A ByteStringBase whose bytes() ignores the stored array and returns TextEncoding.encode of an
 * empty string.
 */
package unnamed;

public final class EmptyByteString
extends ByteStringBase {
    @Override
    public final byte[] bytes() {
        return TextEncoding.encode("");
    }

    public EmptyByteString(byte[] byArray) {
        super(byArray);
    }
}
