/*
 * Callable that saves a zzhl snapshot to the path given by the zzhj source. It writes a temp file
 * in the same directory, then renames it over the target, so the target changes only after the
 * full snapshot is written. Any failure deletes the temp file and logs a warning naming
 * source.zzc; the call returns null either way.
 */
package com.google.android.gms.internal.fido;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class zzhe implements Callable {
    public final zzhj zza;
    public final zzhl zzb;

    public zzhe(zzhj source, zzhl snapshot) {
        this.zza = source;
        this.zzb = snapshot;
    }

    // Writes the snapshot to a temp file next to the target, then renames it into place.
    @Override
    public final Object call() {
        zzhj source = this.zza;
        zzzs snapshot = this.zzb;
        File temp;
        Exception failure;
        // The labeled block lets the first catch skip the writing step while still reaching the
        // cleanup and logging below.
        writing: {
            File dst;
            try {
                String path = (String) source.zzb.zzZ();
                dst = new File(path);
                zzwn.zza(dst);
                // The temp file is made in the target's parent directory, so the rename stays
                // within one directory.
                temp = File.createTempFile("snapshot", "", dst.getParentFile());
            } catch (IOException | RuntimeException e) {
                failure = e;
                temp = null;
                break writing;
            }
            try {
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    snapshot.zzw(out);
                    out.flush();
                    // Flushing and syncing the descriptor puts the bytes on disk before the rename
                    // makes them appear under the target name.
                    out.getFD().sync();
                }
                // renameTo reports failure by returning false, so that case becomes an IOException
                // and is handled like any other write error.
                if (temp.renameTo(dst)) {
                    return null;
                }
                String tempName = String.valueOf(temp);
                String dstName = dst.toString();
                // In the capacity, 25 is the length of the fixed text between the two names.
                StringBuilder stringBuilder = new StringBuilder(tempName.length() + 25 + dstName.length());
                stringBuilder.append(tempName);
                stringBuilder.append(" could not be renamed to ");
                stringBuilder.append(dstName);
                throw new IOException(stringBuilder.toString());
            } catch (IOException | RuntimeException e) {
                failure = e;
            }
        }
        // temp is null only when the path or temp file could not be set up, so there is nothing to
        // delete. A SecurityException from delete is attached to the original failure rather than
        // replacing it.
        if (temp != null) {
            try {
                temp.delete();
            } catch (SecurityException ex) {
                failure.addSuppressed(ex);
            }
        }
        zzcm host = source.zza;
        Object[] objArr = new Object[] { source.zzc };
        zzcx.zzc(Level.WARNING, host.zzf(), failure, "Failed to update snapshot for %s flags may be stale.", objArr);
        return null;
    }
}
