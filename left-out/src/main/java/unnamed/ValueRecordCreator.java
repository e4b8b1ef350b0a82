/*
 * Rebuilds a Feature from a parcel of tagged fields: the low 16 bits of each header pick field 1
 * name, 2 int, 3 long or 4 boolean, and any other field is skipped. Missing fields keep the
 * defaults null, 0, -1 and false, and the loop stops at the end position from validateHeader
 * before ensureAtEnd checks it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      int intValue = 0;
      boolean booleanValue = false;
      long longValue = -1L;
      String name = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char field = (char)header;
         if (field != 1) {
            if (field != 2) {
               if (field != 3) {
                  if (field != 4) {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     booleanValue = ParcelReader.readBoolean(parcel, header);
                  }
               } else {
                  longValue = ParcelReader.readLong(parcel, header);
               }
            } else {
               intValue = ParcelReader.readInt(parcel, header);
            }
         } else {
            name = ParcelReader.readString(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new Feature(name, intValue, longValue, booleanValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
