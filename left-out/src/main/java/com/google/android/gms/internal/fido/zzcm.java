/*
 * Builds and holds one shared component from an application context and five providers of type
 * zzox. The constructor checks the context and every provider for null with getClass(), passes
 * each provider through SampleRateUtils.zza (the config source is first wrapped in zzcs), then
 * builds zzhw and zzgt from the stored fields. zzf returns the current value of the executor
 * provider, cast to zzyy.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import io.sentry.util.SampleRateUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class zzcm {
    public static final Object zzb = new Object();
    public static final AtomicReference zzc = new AtomicReference();
    public static volatile zzcm zzd = null;
    /**
     * Default executor provider, built from the zzcr singleton; zzcn uses it when its builder has
     * no executor provider set.
     */
    public static final zzox zzf = SampleRateUtils.zza(zzcr.zza);

    public final Context zzh;
    public final zzox zzi;
    public final zzox zzj;
    public final zzox zzk;
    public final zzox zzl;
    public final zzfa zzg = new zzfa();
    public final zzhw zzm;
    public final zzox zzn;
    public final zzgt zzo;

    public zzcm(Context context, zzox executorProvider, zzox phenotypeApiProvider, zzox configSource, zzox schemeProvider, zzox threadProvider) {
        // The application context is stored rather than the context passed in; the getClass() call
        // after it throws NullPointerException if that lookup returns null.
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        executorProvider.getClass();
        phenotypeApiProvider.getClass();
        configSource.getClass();
        schemeProvider.getClass();
        threadProvider.getClass();

        zzox executorProviderSafe = SampleRateUtils.zza(executorProvider);
        zzox phenotypeApiProviderSafe = SampleRateUtils.zza(phenotypeApiProvider);
        zzox configProviderSafe = SampleRateUtils.zza(new zzcs(configSource));
        zzox schemeProviderSafe = SampleRateUtils.zza(schemeProvider);
        zzox threadProviderSafe = SampleRateUtils.zza(threadProvider);

        this.zzh = appContext;
        this.zzi = executorProviderSafe;
        this.zzj = phenotypeApiProviderSafe;
        this.zzk = configProviderSafe;
        this.zzl = schemeProviderSafe;
        // This must run after zzh, zzi and zzj are assigned, because it reads those fields; zzgt
        // below likewise needs zzk to be set first.
        this.zzm = new zzhw(this.zzh, this.zzi, this.zzj);
        this.zzn = threadProviderSafe;
        this.zzo = new zzgt(this.zzh, this.zzi, this.zzk, this.zzj);
    }

    public final zzyy zzf() {
        return (zzyy)this.zzi.zzZ();
    }
}
