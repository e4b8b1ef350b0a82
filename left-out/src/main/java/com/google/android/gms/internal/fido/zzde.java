/*
 * Builder for zzdf. zza calls zzi() and then sets the name on the message held in zza. zzdf.zzh()
 * returns one of these builders.
 */
package com.google.android.gms.internal.fido;

public final class zzde extends zzabg implements zzacp {
    public zzde() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public final void zza(String string) {
        this.zzi();
        zzdf fieldValue = (zzdf)this.zza;
        fieldValue.zzj(string);
    }

    public zzde(zzabl descriptor) {
        super(descriptor);
    }
}
