/*
 * Value key pairing the inherited id string with a byte array. Equality and hashing both use the
 * array's contents, so two keys built from equal bytes and equal ids match in hash maps and sets.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends TaggedFrame {
    public final byte[] data;

    public ByteArrayKey(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        return this.id.equals(byteArrayKey.id) && Arrays.equals(this.data, byteArrayKey.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is a content hash of the array added to a seed derived from the id, which keeps
        // hashCode consistent with equals.
        int seed = StringHashing.mix(527, 31, this.id);
        byte[] bArr = this.data;
        return Arrays.hashCode(bArr) + seed;
    }
}
