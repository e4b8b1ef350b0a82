package com.google.android.gms.internal.fido;

public final class zzhq implements zzoc {
    public static final zzhq zza = new zzhq();

    // Rethrows every failure except code 29514, for which an empty result
    // stamped with the current time is returned.
    @Override // com.google.android.gms.internal.fido.zzoc
    public final Object zza(Object object) {
        zzek result;
        zzdh exception = (zzdh) object;
        // Any code other than 29514 is rethrown as the same exception object.
        if (exception.zza != 29514) {
            throw exception;
        }
        zzabg resultBuilder = zzek.zze();
        zzabg timestampBuilder = zzee.zzq();
        // The stamp is wall-clock time, so it moves if the device clock is changed.
        long currentTimeMillis = System.currentTimeMillis();
        timestampBuilder.zzi();
        ((zzee) timestampBuilder.zza).zzs(currentTimeMillis);
        resultBuilder.zzi();
        ((zzek) resultBuilder.zza).zzf((zzee) timestampBuilder.zzn());
        result = (zzek) resultBuilder.zzn();
        return result;
    }
}
