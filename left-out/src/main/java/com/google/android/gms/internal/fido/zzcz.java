/*
 * Builder for zzda messages. Only the constructor that takes a message is usable; zzda.zzc and
 * zzda.zza$1 produce builders from the default instance.
 */
package com.google.android.gms.internal.fido;

public final class zzcz extends zzabg implements zzacp {
    public zzcz() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public zzcz(zzabl builder) {
        super(builder);
    }
}
