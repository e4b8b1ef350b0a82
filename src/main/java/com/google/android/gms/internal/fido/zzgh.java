/*
 * Holds one thread-safe counter that starts at zero.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.atomic.AtomicInteger;

public final class zzgh {
    public final AtomicInteger zza = new AtomicInteger();
}
