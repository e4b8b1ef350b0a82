package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a file that the user picked (a content URI) into a file of the app's cache that the engine can read. */
public final class FileUris {
    /** The file URI of a copy of the content URI's file, or the URI itself where it is no content URI or cannot be read. */
    public static Uri resolve(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri;
        }
        String segment = uri.getLastPathSegment();
        File file = new File(context.getCacheDir(), segment != null ? new File(segment).getName() : "file");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return uri;
            }
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return uri;
        }
        return Uri.fromFile(file);
    }
}
