/*
 * Holds the bytes that one zzbf callback delivered; the stub argument isn't kept.
 */
package com.google.android.gms.internal.fido;

public final class zzbe {
    public final byte[] zza;

    public zzbe(zzbf listenerStub, byte[] bArr) {
        this.zza = bArr;
    }
}
