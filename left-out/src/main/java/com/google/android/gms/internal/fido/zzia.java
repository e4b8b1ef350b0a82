/*
 * Chooses one FlagsService at class load from a candidate list and otherwise falls back to zzhy.
 * The list here is an empty array, so zza holds a zzhy.
 */
package com.google.android.gms.internal.fido;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class zzia {
    public static final zzic zza;

    static {
        // Disk reads are permitted during the lookup, and the finally block restores the policy.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        zzic flagsService = null;
        try {
            Iterator it;
            try {
                it = Arrays.asList(new zzic[0]).iterator();
            } catch (Throwable e) {
                // A failure while building the iterator is rethrown as a ServiceConfigurationError
                // that keeps the cause.
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            if (it.hasNext()) {
                flagsService = (zzic) it.next();
                // The check passes only if no second candidate follows the first.
                zzon.zzf("Expected at most one FlagsService", !it.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // Without a registered service the default implementation is used.
        zza = flagsService != null ? flagsService : new zzhy();
    }
}
