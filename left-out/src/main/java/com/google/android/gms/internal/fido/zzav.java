/*
 * Immutable parcelable record of two strings, a zzat and a boolean, written as a SafeParcel object
 * with field ids 2 to 5 and rebuilt from a parcel by zzaw. zzax keeps a list of these records.
 * Equality compares all four fields. The text form is built by zza into a caller's builder, so
 * that zzax can append several records to one shared builder.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class zzav extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    /**
     * Field id 2 in the parcel; stays null when zzaw finds no such field.
     */
    public final String zza;

    public final String zzb;

    public final zzat zzc;

    public final boolean zzd;

    public zzav(String name, String value, zzat spec, boolean enabled) {
        this.zza = name;
        this.zzb = value;
        this.zzc = spec;
        this.zzd = enabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof zzav)) {
            return false;
        } else {
            zzav other = (zzav) obj;
            // zzbp.zza counts two nulls as equal, so records read from parcels that lack the same
            // fields still compare equal.
            return zzbp.zza(this.zza, other.zza)
                    && zzbp.zza(this.zzb, other.zzb)
                    && zzbp.zza(this.zzc, other.zzc)
                    && this.zzd == other.zzd;
        }
    }

    @Override
    public final int hashCode() {
        // zzc is left out of the hash; equal objects still hash alike because each hashed field is
        // also compared in equals.
        return Arrays.hashCode(new Object[] {this.zza, this.zzb, this.zzd});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        zza(sb);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.zzb(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, this.zza);
        SafeParcelWriter.writeString(dest, 3, this.zzb);
        SafeParcelWriter.writeParcelable(dest, 4, this.zzc, flags);
        // The boolean is written by hand as a four-byte int field with id 5, 1 for true and 0 for
        // false, which zzaw reads back with readBoolean.
        SafeParcelWriter.zza(dest, 5, 4);
        dest.writeInt(this.zzd ? 1 : 0);
        SafeParcelWriter.zzc(dest, start);
    }

    public final void zza(StringBuilder sb) {
        sb.append("FlagOverride(");
        sb.append(this.zza);
        sb.append(", ");
        sb.append(this.zzb);
        sb.append(", ");
        // zzc must be non-null here, or building the text throws NullPointerException.
        this.zzc.zzf(sb);
        sb.append(", ");
        sb.append(this.zzd);
        sb.append(")");
    }
}
