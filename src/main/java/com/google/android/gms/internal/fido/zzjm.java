/*
 * An abstract base for zzjl types that adds nothing beyond the interface.
 */
package com.google.android.gms.internal.fido;

public abstract class zzjm implements zzjl {
}
