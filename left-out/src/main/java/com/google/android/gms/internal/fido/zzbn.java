/*
 * Binder callback stub under the IPhenotypeCallbacks descriptor, built by zzbg, zzbh and zzbm,
 * that holds the task source each of those calls receives.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbn extends zzbv {
    public final TaskCompletionSource zza;

    public zzbn(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.zza = taskCompletionSource;
    }
}
