package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PaymentExtension;

public final class PaymentExtensionCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean value = false;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field 1 holds the boolean; every other field is skipped.
            if((char)header != '\u0001') {
                ParcelReader.skipField(parcel,header);
            }
            else {
                value = ParcelReader.readBoolean(parcel,header);
            }
        }
        ParcelReader.ensureEnd(parcel,end);
        return new PaymentExtension(value);
    }

    public final Object[] newArray(int size) {
        return new PaymentExtension[size];
    }
}
