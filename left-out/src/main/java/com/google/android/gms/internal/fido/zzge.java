/*
 * Works out the package name zzc from zzgg settings. When settings.zzb() is true, the app's own
 * package is appended to the name from settings.zza() after a "#". Otherwise that name is used
 * unchanged.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import io.sentry.Dsn$$ExternalSyntheticBUOutline0;

public final class zzge {
    public final String zzc;
    public static volatile zzqv zzb;
    public static final Object zza = new Object();

    public zzge(Context context, zzgg settings) {
        if (settings.zzb()) {
            String name = settings.zza();
            Boolean bool = zzci.zzb;
            // A name that already holds "#" is rejected. If the helper returns, throw null raises
            // a NullPointerException, so no instance is built.
            if (name.contains("#")) {
                Dsn$$ExternalSyntheticBUOutline0.m("The passed in package cannot already have a subpackage: ".concat(name));
                throw null;
            }
            String packageName = context.getPackageName();
            // Subpackage form: "<name>#<app package>".
            this.zzc = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(packageName).length()).append(name).append("#").append(packageName).toString();
            return;
        }
        this.zzc = settings.zza();
    }
}
