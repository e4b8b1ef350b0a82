/*
 * Rebuilds a PublicKeyCredential from a parcel of tagged fields. validateHeader returns the end
 * position, and the loop reads one field header at a time until the data position reaches it, then
 * ensureAtEnd checks the final position. Fields absent from the parcel stay null, and a field that
 * appears twice keeps the later value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class PublicKeyCredentialCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateHeader(parcel);
      String id = null;
      String type = null;
      byte[] rawId = null;
      AuthenticatorAttestationResponse attestationResponse = null;
      AuthenticatorAssertionResponse assertionResponse = null;
      AuthenticatorErrorResponse errorResponse = null;
      AuthenticationExtensionsClientOutputs extensionOutputs = null;
      String attachment = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps only the low 16 bits of the header as the field number, while the
         // full header still goes to each reader so it can find the field's size.
         switch ((char)header) {
            case 1:
               id = ParcelReader.readString(parcel, header);
               break;
            case 2:
               type = ParcelReader.readString(parcel, header);
               break;
            case 3:
               rawId = ParcelReader.readByteArray(parcel, header);
               break;
            case 4:
               attestationResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
               break;
            case 5:
               assertionResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
               break;
            case 6:
               errorResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
               break;
            case 7:
               extensionOutputs = ParcelReader.readParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
               break;
            case 8:
               attachment = ParcelReader.readString(parcel, header);
               break;
            // Field 9 must still be read so the position moves past it, even though its string
            // goes into no constructor argument.
            case 9:
               // Read and discarded.
               ParcelReader.readString(parcel, header);
               break;
            // Unknown field numbers are skipped rather than rejected, so a parcel with extra
            // fields still loads.
            default:
               ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new PublicKeyCredential(id, type, rawId, attestationResponse, assertionResponse, errorResponse, extensionOutputs, attachment);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PublicKeyCredential[size];
   }
}
