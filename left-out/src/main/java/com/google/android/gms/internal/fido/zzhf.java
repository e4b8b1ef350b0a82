/*
 * Converts a zzdd flag snapshot into a zzhl message. Each flag becomes a zzhn holding its name and
 * typed value. Then the strings from zze() and zza(), the long from zzg() and, when zzb() is true,
 * the bytes from zzd() are copied. A null input yields an empty built zzhl.
 */
package com.google.android.gms.internal.fido;

import com.sun.jna.Native$$ExternalSyntheticBUOutline5;

public final class zzhf implements zzoc {
    public static final zzhf zza = new zzhf();

    @Override
    public final Object zza(Object rawSnapshot) {
        zzabg snapshotBuilder;
        double doubleValue;
        zzdd flagSnapshot = (zzdd) rawSnapshot;
        snapshotBuilder = zzhl.zzi();
        if (flagSnapshot == null) {
            return (zzhl) snapshotBuilder.zzn();
        }
        for (zzdf flag : (Iterable<zzdf>) flagSnapshot.zzf()) {
            zzabg flagBuilder = zzhn.zzh();
            String flagName = flag.zza();
            // zzi() is called before every write to the builder's zza message. Each setter below
            // keeps that pairing, and any new field must too.
            flagBuilder.zzi();
            ((zzhn) flagBuilder.zza).zzi(flagName);
            int flagType = flag.zzq();
            // A type of 0 is rejected with a NullPointerException before the switch.
            if (flagType == 0) {
                throw new NullPointerException();
            }
            // Flag value kinds: long, boolean, double, string, bytes.
            switch (flagType - 1) {
                // Cases are the type minus one: a zzq() of 1 lands here and copies zzb() through
                // zzj, while a zzq() of 2 would land in case 1 and copy zzd() through zzk.
                case 0:
                    long longValue = flag.zzb();
                    flagBuilder.zzi();
                    ((zzhn) flagBuilder.zza).zzj(longValue);
                    break;
                case 1:
                    boolean booleanValue = flag.zzd();
                    flagBuilder.zzi();
                    ((zzhn) flagBuilder.zza).zzk(booleanValue);
                    break;
                case 2:
                    doubleValue = flag.zze();
                    flagBuilder.zzi();
                    ((zzhn) flagBuilder.zza).zzl(doubleValue);
                    break;
                case 3:
                    String stringValue = flag.zzf();
                    flagBuilder.zzi();
                    ((zzhn) flagBuilder.zza).zzm(stringValue);
                    break;
                case 4:
                    zzaai bytesValue = flag.zzg();
                    flagBuilder.zzi();
                    ((zzhn) flagBuilder.zza).zzn(bytesValue);
                    break;
                default:
                    // For any other type, the helper is called and the method returns null,
                    // dropping the flags built so far instead of returning a partial snapshot.
                    Native$$ExternalSyntheticBUOutline5.m("No known flag type");
                    return null;
            }
            // Each finished entry is appended to the snapshot in the order zzf() yields the flags.
            zzhn flagEntry = (zzhn) flagBuilder.zzn();
            snapshotBuilder.zzi();
            ((zzhl) snapshotBuilder.zza).zzo(flagEntry);
        }
        String snapshotToken = flagSnapshot.zze();
        snapshotBuilder.zzi();
        ((zzhl) snapshotBuilder.zza).zzm(snapshotToken);
        String configName = flagSnapshot.zza();
        snapshotBuilder.zzi();
        ((zzhl) snapshotBuilder.zza).zzk(configName);
        long value = flagSnapshot.zzg();
        snapshotBuilder.zzi();
        ((zzhl) snapshotBuilder.zza).zzn(value);
        // The zzd() bytes are copied only when zzb() is true; otherwise that field keeps its
        // default.
        if (flagSnapshot.zzb()) {
            zzaai extra = flagSnapshot.zzd();
            snapshotBuilder.zzi();
            ((zzhl) snapshotBuilder.zza).zzl(extra);
        }
        return (zzhl) snapshotBuilder.zzn();
    }
}
