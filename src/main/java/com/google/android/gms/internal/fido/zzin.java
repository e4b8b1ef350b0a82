/*
 * Holds the application context derived from a Context that must not be null.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class zzin {
    public final Context zza;

    public zzin(Context context) {
        new ConcurrentHashMap();
        if (context == null) {
            throw new IllegalArgumentException(String.format("Context cannot be null"));
        }
        // The application context is stored instead of the one passed in.
        this.zza = context.getApplicationContext();
    }
}
