/*
 * Parcelable wrapper around a list of zzav records, written as one typed-list field with id 2 and
 * rebuilt by zzay. Equality delegates to the list. The text form joins each record's own text with
 * commas inside "FlagOverrides(...)", with all records writing into a single builder.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public final class zzax extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzax> CREATOR = new zzay();

    /**
     * Holds the list reference passed in; null when zzay read a parcel with no field 2.
     */
    public final List zza;

    public zzax(ArrayList flagOverrides) {
        this.zza = flagOverrides;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof zzax)) {
            return false;
        } else {
            return this.zza.equals(((zzax) obj).zza);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FlagOverrides(");
        // Each element is cast to zzav, so the list must hold only zzav records; two records give
        // "FlagOverrides(FlagOverride(...), FlagOverride(...))".
        Iterator it = this.zza.iterator();
        // Suppresses the separator before the first record; an empty list yields
        // "FlagOverrides()".
        boolean first = true;
        while (it.hasNext()) {
            zzav flagOverride = (zzav) it.next();
            if (!first) {
                sb.append(", ");
            }
            flagOverride.zza(sb);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.zzb(dest, 20293);
        SafeParcelWriter.writeTypedList(dest, 2, this.zza);
        SafeParcelWriter.zzc(dest, start);
    }
}
