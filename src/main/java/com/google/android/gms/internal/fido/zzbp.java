/*
 * Null-safe equality: the same reference or two nulls are equal; otherwise the first object's
 * equals decides.
 */
package com.google.android.gms.internal.fido;

import javax.annotation.Nullable;

public final class zzbp {
    public static boolean zza(@Nullable Object obj, @Nullable Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
