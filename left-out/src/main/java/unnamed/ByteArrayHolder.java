/*
 * Wraps a byte array in a final field; the array reference is stored as given, not copied.
 */
package unnamed;

public final class ByteArrayHolder
{
    public final byte[] bytes;

    public ByteArrayHolder(final Source source, final byte[] bytes) {
        this.bytes = bytes;
    }
}
