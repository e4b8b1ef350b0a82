package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DirectionParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = ParcelHelper.readHeader(parcel);
        int int1 = 0;
        int int2 = 0;
        while (parcel.dataPosition() < header) {
            final int int3 = parcel.readInt();
            final char c = (char)int3;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    ParcelHelper.skipField(parcel, int3);
                }
                else {
                    int2 = ParcelHelper.readInt(parcel, int3);
                }
            }
            else {
                int1 = ParcelHelper.readInt(parcel, int3);
            }
        }
        ParcelHelper.finish(parcel, header);
        return new Direction(int1, int2);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new Direction[n];
    }
}
