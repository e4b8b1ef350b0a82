/*
 * Builder for zzdb messages. Only the constructor that takes a message is usable; zzdb.zzc and
 * zzdb.zzb$1 produce builders from the default instance.
 */
package com.google.android.gms.internal.fido;

public final class zzcy extends zzabg implements zzacp {
    public zzcy() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public zzcy(zzabl descriptor) {
        super(descriptor);
    }
}
