package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);

		byte[] idBytes = null;
		String firstValue = null;
		String secondValue = null;
		String thirdValue = null;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
			case '\u0002':
				idBytes = ParcelReader.readByteArray(parcel, header);
				break;
			case '\u0003':
				firstValue = ParcelReader.readString(parcel, header);
				break;
			case '\u0004':
				secondValue = ParcelReader.readString(parcel, header);
				break;
			case '\u0005':
				thirdValue = ParcelReader.readString(parcel, header);
				break;
			default:
				ParcelReader.skipField(parcel, header);
			}
		}

		ParcelReader.checkAtEnd(parcel, end);
		return new PublicKeyCredentialUserEntity(firstValue, secondValue, thirdValue, idBytes);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PublicKeyCredentialUserEntity[size];
	}
}
