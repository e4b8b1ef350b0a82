/*
 * Runtime exception that keeps an integer status code in zza. Its message is "code: message", or
 * just the code when the message is null, and its cause is the given ApiException.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.ApiException;

public final class zzdh extends RuntimeException {
    public final int zza;

    public zzdh(int statusCode, String message, ApiException cause) {
        // The builder is sized as digit count + 2 + message length; for example, code 17 with "x"
        // gives "17: x", sized 5.
        super(message != null
                ? new StringBuilder(String.valueOf(statusCode).length() + 2 + message.length())
                        .append(statusCode)
                        .append(": ")
                        .append(message)
                        .toString()
                : String.valueOf(statusCode), cause);
        this.zza = statusCode;
    }
}
