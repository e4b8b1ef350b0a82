/*
 * Declares one static Api named "Phenotype.API", created once at class load from a zzbb client
 * builder and a fresh client key.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.Api;

public final class zzbc {

    @Deprecated
    public static final Api zza;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        zzbb clientBuilder = new zzbb();
        zza = new Api("Phenotype.API", clientBuilder, clientKey);
    }
}
