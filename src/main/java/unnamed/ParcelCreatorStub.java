/*
 * Satisfies Parcelable.Creator but creates nothing, since both methods return null for any parcel
 * or size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorStub implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return null;
    }

    public final Object[] newArray(int i) {
        return null;
    }
}
