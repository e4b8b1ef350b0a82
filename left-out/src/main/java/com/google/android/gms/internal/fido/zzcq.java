/*
 * Thread factory, shared through the zza singleton, that gives every thread it creates the name
 * "ProcessStablePhenotypeFlag".
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.ThreadFactory;

public final class zzcq implements ThreadFactory {
    public static final zzcq zza = new zzcq();

    @Override
    public final Thread newThread(Runnable runnable) {
        Object lock = zzcm.zzb;
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }
}
