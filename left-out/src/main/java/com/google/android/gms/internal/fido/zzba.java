/*
 * Rebuilds a zzaz by reading int fields 1 and 2 from a SafeParcel object; missing fields stay 0
 * and unknown ids are skipped.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzba implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are the field id.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end computed from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel holding only field 2 with value 9 yields (0, 9).
        return new zzaz(i, i2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }
}
