package com.google.android.gms.internal.fido;

public final class zzdc extends zzabg implements zzacp {
    public zzdc() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public zzdc(zzabl descriptor) {
        super(descriptor);
    }
}
