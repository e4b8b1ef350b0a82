/*
 * Provider whose zzZ builds the zzcm component from the stored context. It fills a zzcl builder,
 * gives each slot that is still null a default, and passes all six slots to the zzcm constructor.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import io.sentry.util.SampleRateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class zzcn implements zzox {
    public final Context zza;

    public zzcn(Context context) {
        this.zza = context;
    }

    @Override
    public final Object zzZ() {
        Object lock = zzcm.zzb;
        zzcl componentBuilder = new zzcl();
        Context context = this.zza;
        context.getClass();
        componentBuilder.zza = context;
        if (componentBuilder.zzb == null) {
            // The default executor provider is the shared zzcm.zzf.
            componentBuilder.zzb = zzcm.zzf;
        }

        if (componentBuilder.zzc == null) {
            Context context2 = componentBuilder.zza;
            // The default phenotype provider wraps a zzcp over the builder's context.
            componentBuilder.zzc = SampleRateUtils.zza(new zzcp(context2));
        }

        if (componentBuilder.zzd == null) {
            // zzck is given the builder itself rather than one of its values.
            componentBuilder.zzd = new zzck(componentBuilder);
        }

        if (componentBuilder.zze == null) {
            Context context3 = componentBuilder.zza;
            ArrayList schemes = new ArrayList();
            new ConcurrentHashMap();
            // The scheme list holds two entries in this order: zzio over zzin(context), then zziu.
            // zzco later builds zzil from this list.
            Collections.addAll(schemes, new zzjl[]{new zzio(new zzin(context3)), new zziu()});
            componentBuilder.zze = SampleRateUtils.zza(new zzco(schemes));
        }

        if (componentBuilder.zzf == null) {
            componentBuilder.zzf = new zzcj(componentBuilder);
        }

        // Arguments follow the zzcm constructor's order: context, executor, phenotype API, config
        // source, scheme and thread providers.
        return new zzcm(
                componentBuilder.zza,
                componentBuilder.zzb,
                componentBuilder.zzc,
                componentBuilder.zzd,
                componentBuilder.zze,
                componentBuilder.zzf
                                            );
    }
}
