/*
 * Static holders shared process-wide: a lock object, a volatile Handler and a Thread.
 */
package com.google.android.gms.internal.fido;

import android.os.Handler;

public final class zzie {
    public static final Object zza = new Object();
    public static volatile Handler zzc = null;
    public static Thread zzb = null;
}
