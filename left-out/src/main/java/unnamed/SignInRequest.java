/*
 * Parcelable request carrying an API version, an account, flags and a sign-in account.
 * writeToParcel writes them as a framed object with four numbered fields, and CREATOR builds
 * instances back from a Parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInRequest extends ParcelableBase {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
    public final int apiVersion;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public SignInRequest(int apiVersion, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.apiVersion = apiVersion;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelFlags) {
        // beginObject returns the position that finishObject needs in order to close the frame, so
        // these two calls must surround every field write.
        int pos = ParcelWriter.beginObject(dest, 20293);
        // Each int field gets a header with its field number and size 4 before the raw int.
        // Parcelable fields pass their field number to writeParcelable instead.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(apiVersion);
        // parcelFlags is passed through unchanged to each nested parcelable.
        ParcelWriter.writeParcelable(dest, 2, account, parcelFlags);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(flags);
        ParcelWriter.writeParcelable(dest, 4, signInAccount, parcelFlags);
        ParcelWriter.finishObject(dest, pos);
    }
}
