/*
 * Supplies a file path string below the app's files directory for the file name given at
 * construction.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.SystemClock;

import com.sun.jna.Native$$ExternalSyntheticBUOutline5;

import java.io.File;

public final class zzhg implements zzox {
    public final zzcm zza;
    public final String zzb;

    public zzhg(zzcm host, String fileName) {
        this.zza = host;
        this.zzb = fileName;
    }

    // Builds "<filesDir>/phenotype/shared/<fileName>", retrying once if the files dir is not ready.
    @Override
    public final Object zzZ() {
        Context context = this.zza.zzh;
        Boolean unused = zzci.zzb;
        File directory = context.getFilesDir();
        // getFilesDir can return null, so it is retried once after a 100 ms sleep. A second null
        // calls the helper and returns null, which callers must allow for.
        if (directory == null) {
            SystemClock.sleep(100);
            directory = context.getFilesDir();
            if (directory == null) {
                Native$$ExternalSyntheticBUOutline5.m("getFilesDir returned null twice.");
                return null;
            }
        }
        String valueOf = String.valueOf(directory);
        String str = File.separator;
        String str2 = this.zzb;
        // The capacity adds the directory length, three separators and the file name, plus 9 and 6
        // for the lengths of the two fixed directory names. It only sizes the builder.
        return new StringBuilder((((((valueOf.length() + 9) + String.valueOf(str).length()) + 6) + String.valueOf(str).length()) + String.valueOf(str).length()) + String.valueOf(str2).length()).append(valueOf).append(str).append("phenotype").append(str).append("shared").append(str).append("").append(str2).append("").toString();
    }
}
