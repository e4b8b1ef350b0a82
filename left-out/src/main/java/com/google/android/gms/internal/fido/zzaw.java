/*
 * Rebuilds a zzav from a SafeParcel object by reading field headers up to the object's end and
 * matching each field id to a constructor argument.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);

        // Defaults kept when a field is absent: false for the flag and null for the rest.
        boolean enabled = false;
        String name = null;
        String value = null;
        zzat spec = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the low 16 bits of the header, which carry the field id.
            switch ((char) header) {
                case 2:
                    name = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    value = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    spec = SafeParcelReader.createParcelable(in, header, zzat.CREATOR);
                    break;
                case 5:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        // Checks that reading stopped exactly at the end computed from the object header.
        SafeParcelReader.ensureAtEnd(in, end);
        return new zzav(name, value, spec, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
