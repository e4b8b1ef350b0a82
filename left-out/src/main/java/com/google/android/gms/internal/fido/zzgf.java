/*
 * Builder for the zzgg message, created from a base message instance.
 */
package com.google.android.gms.internal.fido;

public final class zzgf extends zzabg implements zzacp {
    public zzgf(zzabl base) {
        super(base);
    }
}
