/*
 * Wraps a byte array in a Parcelable, rebuilt by a KeyEventParcelCreator, that writes the array as
 * field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new KeyEventParcelCreator();

    public final byte[] bytes;

    public ByteArrayParcelable(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = qx0.t(parcel, 20293);
        qx0.k(parcel, 2, this.bytes);
        // Hands back the position qx0.t returned, so the field 2 write stays between the two
        // calls.
        qx0.u(parcel, beginObjectHeader);
    }
}
