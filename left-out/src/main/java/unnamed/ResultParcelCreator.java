/*
 * Rebuilds a ParcelResult from tagged parcel fields. It reads headers until the end offset given
 * by validateHeader, fills an int, a typed entry array and a string array by field id, skips
 * unknown ids, and then checks the end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int value = 0;
        ParcelEntry[] entries = null;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; a header of
            // 0x00100003 selects field 3.
            switch ((char) header) {
                case 2:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    entries = ParcelReader.createTypedArray(parcel, header, ParcelEntry.CREATOR);
                    break;
                case 4:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // A zero-size field leaves strings null rather than an empty array.
                    if (size == 0) {
                        strings = null;
                        break;
                    } else {
                        String[] createStringArray = parcel.createStringArray();
                        // Seeking to start plus size skips any padding after the array, so the
                        // next header is read from the right place.
                        parcel.setDataPosition(dataPosition + size);
                        strings = createStringArray;
                        break;
                    }
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel keep their defaults: 0, null and null.
        return new ParcelResult(value, entries, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator requires this to build typed result arrays of length i.
        return new ParcelResult[i];
    }
}
