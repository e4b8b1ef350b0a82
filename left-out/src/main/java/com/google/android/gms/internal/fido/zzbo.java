/*
 * GoogleApi client whose zzb runs a zzbg remote call for a given name and returns the resulting
 * task; zzbi calls it to retry after some failures. The static block runs once at class load, and
 * the remote calls trigger it by reading initFlag.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.zzw;

public final class zzbo extends GoogleApi {
    // Read by the remote calls so that this class is initialized first.
    public static final int initFlag;

    static {
        initFlag = 0;
        zzbq zzbqVar = new zzbq();
        zzw task = new zzw();
        task.zza(null);
        Pair.create(zzbqVar, task);
    }

    public zzbo(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, apiOptions, settings);
    }

    public final zzw zzb(String name) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.zaa = new zzbg(name);
        // Submits the call through the inherited zae with 0 as its first argument and returns the
        // task that zae gives back.
        return zae(0, builder.build());
    }
}
