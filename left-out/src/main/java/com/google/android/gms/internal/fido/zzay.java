/*
 * Rebuilds a zzax from a SafeParcel object, reading field 2 as a typed list of zzav and skipping
 * every other field id.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzay implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 2 never appears, and zzax then holds a null list.
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 2 appears more than once, the last occurrence wins.
                list = SafeParcelReader.createTypedList(parcel, header, zzav.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzax(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
