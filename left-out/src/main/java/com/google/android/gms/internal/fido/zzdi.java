/*
 * Singleton zzxo whose zza converts an ApiException into a zzdh carrying the status code and
 * message, then throws it. It never returns normally, and any other argument type fails with
 * ClassCastException.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.ApiException;

public final class zzdi implements zzxo {
    public static final zzdi zza = new zzdi();

    @Override
    public final zzyv zza(Object o) {
        ApiException apiException = (ApiException)o;
        int statusCode = apiException.mStatus.zza;
        String message = apiException.getMessage();
        zzdh statusException = new zzdh(statusCode, message, apiException);
        throw statusException;
    }
}
