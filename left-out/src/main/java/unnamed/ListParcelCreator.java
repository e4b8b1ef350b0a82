package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList overrides = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            if ((char) header != '\u0002') {
                ParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            overrides = ParcelReader.createTypedList(parcel, header, FlagOverride.CREATOR);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new FlagOverrides(overrides);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new FlagOverrides[size];
    }
}
