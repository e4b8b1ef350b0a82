/*
 * Provider whose zzZ creates a new zzbo client for the zzbc.zza API, with no options and default
 * settings, bound to the stored context. It returns that client wrapped in zzdk, so each call
 * yields a new client.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class zzcp implements zzox {
    public final Context zza;

    public zzcp(Context context) {
        this.zza = context;
    }

    @Override
    public final Object zzZ() {
        Object lock = zzcm.zzb;
        Api api = zzbc.zza;
        Api phenotypeApi = zzbc.zza;
        Api.ApiOptions.NoOptions apiOptions = Api.ApiOptions.NO_OPTIONS;
        zzbo phenotypeClient = new zzbo(this.zza, phenotypeApi, apiOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
        return new zzdk(phenotypeClient);
    }
}
