/*
 * Checked exception type with only a no-argument constructor, so each instance carries no message
 * or cause.
 */
package com.google.android.gms.internal.fido;

final class zzct extends Exception {
    public zzct() {
    }
}
