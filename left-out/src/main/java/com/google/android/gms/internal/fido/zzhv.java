/*
 * Builds on demand the path of a named subdirectory under the app's files directory, and tolerates
 * a files directory that is briefly unavailable.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.os.SystemClock;

import com.sun.jna.Native$$ExternalSyntheticBUOutline5;

import java.io.File;

public final class zzhv implements zzox {
    public final Context zza;
    public final String zzb;

    public zzhv(Context context, String subDirName) {
        this.zza = context;
        this.zzb = subDirName;
    }

    // Returns <filesDir>/phenotype_storage_info/shared/<subDirName>, or null if
    // the files directory stays unavailable after one retry.
    @Override
    public final Object zzZ() {
        Boolean flag = zzci.zzb;
        File filesDir;
        Context context = this.zza;
        filesDir = context.getFilesDir();
        // getFilesDir can return null, so the code waits 100 ms and asks once more before giving
        // up.
        if (filesDir == null) {
            SystemClock.sleep(100L);
            filesDir = context.getFilesDir();
            if (filesDir == null) {
                Native$$ExternalSyntheticBUOutline5.m("getFilesDir returned null twice.");
                return null;
            }
        }
        String filesPath = String.valueOf(filesDir);
        String separator = File.separator;
        // The capacity is the exact path length: 22 and 6 are the lengths of
        // "phenotype_storage_info" and "shared". For example, "/data/files" with "/" and
        // subDirName "x" gives 11+1+22+1+6+1+1 = 43 characters for
        // "/data/files/phenotype_storage_info/shared/x".
        StringBuilder stringBuilder = new StringBuilder(filesPath.length() + String.valueOf(separator).length() + 22
                + String.valueOf(separator).length() + 6 + String.valueOf(separator).length() + this.zzb.length());
        stringBuilder.append(filesPath);
        stringBuilder.append(separator);
        stringBuilder.append("phenotype_storage_info");
        stringBuilder.append(separator);
        stringBuilder.append("shared");
        stringBuilder.append(separator);
        stringBuilder.append(this.zzb);
        return stringBuilder.toString();
    }
}
