/*
 * Parcelable pair of ints with value equality, a hash, and an ordering that compares the first int
 * and then the second. It is written as two four-byte int fields with ids 1 and 2, and zzba
 * rebuilds it.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.Nullable;

public final class zzaz extends AbstractSafeParcelable implements Comparable {

    public final int zza;
    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();

    public final int zzb;

    public zzaz(int first, int second) {
        this.zza = first;
        this.zzb = second;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException for anything other than a zzaz.
        zzaz other = (zzaz) obj;
        int result;
        int i = this.zza;
        int i2 = other.zza;
        // Both tests hold only when i equals i2, so ties fall to the second ints: (3, 7) against
        // (3, 9) gives -1, and (4, 0) against (3, 9) gives 1.
        if (i >= i2 && i <= i2) {
            int i3 = this.zzb;
            int i4 = other.zzb;
            if (i3 >= i4 && i3 <= i4) {
                result = 0;
            } else {
                result = i3 < i4 ? -1 : 1;
            }
        } else {
            result = i < i2 ? -1 : 1;
        }
        return result;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof zzaz) {
            zzaz other = (zzaz) obj;
            int i = this.zza;
            int i2 = other.zza;
            // The same test as compareTo, true only when both ints match, so equals agrees with
            // compareTo returning 0.
            if (i >= i2 && i <= i2) {
                int i3 = this.zzb;
                int i4 = other.zzb;
                if (i3 >= i4 && i3 <= i4) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 5) hashes to 67. Overflow wraps, and equal pairs still get equal hashes.
        return (this.zza * 31) + this.zzb;
    }

    @Override
    public final String toString() {
        int i = this.zza;
        int i2 = this.zzb;
        // The capacity is the text length of both numbers plus 20 for "GenericDimension(", ", "
        // and ")", so the builder doesn't need to grow.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 20 + String.valueOf(i2).length());
        sb.append("GenericDimension(");
        sb.append(i);
        sb.append(", ");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.zzb(parcel, 20293);
        // Each int comes after a header that holds its field id and a length of 4 bytes.
        SafeParcelWriter.zza(parcel, 1, 4);
        parcel.writeInt(this.zza);
        SafeParcelWriter.zza(parcel, 2, 4);
        parcel.writeInt(this.zzb);
        SafeParcelWriter.zzc(parcel, start);
    }
}
