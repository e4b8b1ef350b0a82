/*
 * Rebuilds FidoCredentialDetails from a Parcel laid out as tagged fields. readHeader returns the
 * end offset of the object, and the loop reads one field header at a time until it reaches that
 * offset. finish is then called before the constructor runs. Fields absent from the parcel keep
 * their defaults: null for the strings, byte arrays and account, false for the flags, and 0 for
 * the time.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

public final class FidoCredentialDetailsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      boolean isDiscoverable = false;
      boolean isPaymentCredential = false;
      boolean extraFlag = false;
      String userName = null;
      String userDisplayName = null;
      byte[] userId = null;
      byte[] credentialId = null;
      Account account = null;
      long lastUsedTime = 0L;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting the header to char keeps its low 16 bits, which select the field id. For
         // example, header 0x00100003 gives id 3 and is read as userId.
         switch((char)header) {
            case 1:
               userName = ParcelReader.readString(parcel, header);
               break;
            case 2:
               userDisplayName = ParcelReader.readString(parcel, header);
               break;
            case 3:
               userId = ParcelReader.readByteArray(parcel, header);
               break;
            case 4:
               credentialId = ParcelReader.readByteArray(parcel, header);
               break;
            case 5:
               isDiscoverable = ParcelReader.readBoolean(parcel, header);
               break;
            case 6:
               isPaymentCredential = ParcelReader.readBoolean(parcel, header);
               break;
            case 7:
               lastUsedTime = ParcelReader.readLong(parcel, header);
               break;
            case 8:
               account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
               break;
            case 9:
               extraFlag = ParcelReader.readBoolean(parcel, header);
               break;
            default:
               // Unknown ids are skipped rather than rejected, so parcels that carry extra fields
               // still decode.
               ParcelReader.skipUnknown(parcel, header);
               break;
         }
      }

      ParcelReader.finish(parcel, end);
      // The constructor arguments follow field id order, 1 through 9.
      return new FidoCredentialDetails(userName, userDisplayName, userId, credentialId, isDiscoverable, isPaymentCredential, lastUsedTime, account, extraFlag);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array typed as FidoCredentialDetails[] of the requested size, as the
      // Parcelable.Creator contract requires.
      return new FidoCredentialDetails[size];
   }
}
