/*
 * Lists three algorithm identifiers, each stored as a signed byte; getAlgoValue widens it back, so
 * ML_DSA_44 yields -48.
 */
package com.google.android.gms.fido.fido2.api.common;

public enum AKPAlgorithm implements Algorithm {
    ML_DSA_44(-48),
    ML_DSA_65(-49),
    ML_DSA_87(-50);

    public final byte zza;

    AKPAlgorithm(int i) {
        this.zza = (byte) i;
    }

    @Override // com.google.android.gms.fido.fido2.api.common.Algorithm
    public final int getAlgoValue() {
        return this.zza;
    }
}
