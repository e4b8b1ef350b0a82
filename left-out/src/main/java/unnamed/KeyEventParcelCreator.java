package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyEventParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = ParcelHelper.readHeader(parcel);
        byte[] array = null;
        while (parcel.dataPosition() < header) {
            final int int1 = parcel.readInt();
            if ((char)int1 != '\u0002') {
                ParcelHelper.skipField(parcel, int1);
            }
            else {
                array = ParcelHelper.readByteArray(parcel, int1);
            }
        }
        ParcelHelper.finish(parcel, header);
        return new ByteArrayParcelable(array);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ByteArrayParcelable[n];
    }
}
