/*
 * Rebuilds a zzag from a parcel by walking fields up to the end position returned by header
 * validation, keeping only the string field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzag;

public final class StringHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelUtils.validateHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 1 holds the string; all other fields are skipped
            if (((char) header) != 1) {
                SafeParcelUtils.skipField(parcel, header);
            } else {
                str = SafeParcelUtils.readString(parcel, header);
            }
        }
        // If field 1 never appears, str stays null and zzag is built with null.
        SafeParcelUtils.ensureAtEnd(parcel, end);
        return new zzag(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzag[i];
    }
}
