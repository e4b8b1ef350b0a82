/*
 * Builds the path of a file under the app's files directory, in the form
 * <filesDir>/phenotype/shared/<suffix>.pb, and returns it as an Object through PathProvider.get.
 * If the files directory is still missing after one retry, it logs a warning and returns null.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;

public final class PhenotypePathProvider implements PathProvider {
    public final ContextSource contextSource;
    public final String suffix;

    public PhenotypePathProvider(ContextSource contextSource, String suffix) {
        this.contextSource = contextSource;
        this.suffix = suffix;
    }

    @Override
    public final Object get() {
        Context context = this.contextSource.context;
        Boolean state = StorageState.available;
        File filesDir = context.getFilesDir();
        // getFilesDir can transiently return null; retry once after a short pause.
        if (filesDir == null) {
            SystemClock.sleep(100L);
            filesDir = context.getFilesDir();
            if (filesDir == null) {
                PhenotypeLog.warn("getFilesDir returned null twice.");
                return null;
            }
        }
        String dirPath = filesDir.toString();
        String separator = File.separator;
        int length = dirPath.length();
        int separatorLength = String.valueOf(separator).length();
        int separatorLength2 = String.valueOf(separator).length();
        int separatorLength3 = String.valueOf(separator).length();
        String suffix = this.suffix;
        // The capacity adds up each part: the directory, three separators, 9 for phenotype, 6 for
        // shared, the suffix and 3 for .pb. The builder therefore never has to grow.
        StringBuilder sb = new StringBuilder(length + separatorLength + 9 + separatorLength2 + 6 + separatorLength3 + String.valueOf(suffix).length() + 3);
        sb.append(dirPath);
        sb.append(separator);
        sb.append("phenotype");
        sb.append(separator);
        sb.append("shared");
        sb.append(separator);
        sb.append(suffix);
        sb.append(".pb");
        return sb.toString();
    }
}
