/*
 * Continuation that inspects a failed task and, for some kinds of failure, calls zzbo.zzb again
 * with the name from the fallback zzdb. The result is that new task, or the original task when
 * there is no exception or no condition matches.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.zzw;

public final class zzbi implements Continuation {
    public final zzbo zza;
    public final zzdb zzb;

    public zzbi(zzbo client, zzdb fallback) {
        this.zza = client;
        this.zzb = fallback;
    }

    @Override
    public final Object then(zzw task) {
        Exception exception = task.getException();
        if (exception != null) {
            // The loop stops at the first class the exception is an instance of; with no match i
            // ends at 3 and no switch case runs. Because ApiException sits at index 1, any
            // ApiException stops there.
            Class[] candidates = {UnsupportedApiCallException.class, ApiException.class, ApiException.class};
            int i = 0;
            while (true) {
                if (i >= 3) {
                    break;
                }
                Object obj = candidates[i];
                if (obj instanceof Class) {
                    if (((Class) obj).isInstance(exception)) {
                        break;
                    }
                } else if (obj.equals(exception)) {
                    break;
                }
                i++;
            }
            // Example: an ApiException with status code 29514 retries in case 1. With code 17 and
            // a connection result code of 26 it falls through and retries in case 2. With code 8
            // it breaks and returns the task.
            switch (i) {
                case 0:
                    // An UnsupportedApiCallException always triggers the retry.
                    return this.zza.zzb(this.zzb.zza());
                case 1:
                    if (((ApiException) exception).getStatus().zza == 29514) {
                        return this.zza.zzb(this.zzb.zza());
                    }
                    // Other API errors may still qualify through the connection result below.
                case 2:
                    Status status = ((ApiException) exception).getStatus();
                    if (status.zza == 17) {
                        ConnectionResult connectionResult = status.zzd;
                        if (connectionResult != null && connectionResult.zzb == 26) {
                            return this.zza.zzb(this.zzb.zza());
                        }
                    }
                    break;
            }
        }
        // Reached when the task has no exception or when no retry condition matched.
        return task;
    }
}
