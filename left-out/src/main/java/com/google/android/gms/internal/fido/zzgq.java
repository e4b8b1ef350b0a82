/*
 * Shared zzhb whose zza does nothing, for callers that need a callback but no action.
 */
package com.google.android.gms.internal.fido;

public final class zzgq implements zzhb {
    public static final zzgq zza = new zzgq();

    @Override
    public final void zza() {
    }
}
