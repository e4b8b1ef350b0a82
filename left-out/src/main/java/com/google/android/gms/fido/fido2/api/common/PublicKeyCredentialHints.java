/*
 * Wraps a credential hint string for parceling. fromString admits only the three listed values,
 * while the constructor stores whatever string it is given. Equality and hashing both rest on that
 * string, and writeToParcel emits it as field 1.
 */
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import io.sentry.Dsn$$ExternalSyntheticBUOutline0;

import java.util.Objects;

public final class PublicKeyCredentialHints extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialHints> CREATOR = new zzaq();
    public final String zza;

    public PublicKeyCredentialHints(String value) {
        this.zza = value;
    }

    public static PublicKeyCredentialHints fromString(String s) throws IllegalArgumentException {
        // The check is hint.equals(s), so a null s matches nothing and falls through, and matching
        // is exact and case-sensitive.
        for (String hint : new String[]{"security-key", "client-device", "hybrid"}) {
            if (hint.equals(s)) {
                return new PublicKeyCredentialHints(s);
            }
        }
        // Reached only when no listed value matched; the message names the rejected input, e.g.
        // "usb is not a valid PublicKeyCredentialHints enum".
        Dsn$$ExternalSyntheticBUOutline0.m(String.valueOf(s).concat(" is not a valid PublicKeyCredentialHints enum"));
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredentialHints)) {
            return false;
        }
        // Objects.equals treats two hints that both hold null as equal instead of throwing.
        return Objects.equals(this.zza, ((PublicKeyCredentialHints) other).zza);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.zza);
    }

    @Override
    public String toString() {
        String s = this.zza;
        return "PublicKeyCredentialHints{\n value=" + s + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here is passed to zzc once field 1 is written, so the string write
        // must stay between these two calls.
        int headerPosition = SafeParcelWriter.zzb(out, 20293);
        SafeParcelWriter.writeString(out, 1, this.zza);
        SafeParcelWriter.zzc(out, headerPosition);
    }
}
