/*
 * Turns a File into a content Uri through androidx FileProvider for the given authority. Each
 * argument and the result is null-checked with getClass, which throws NullPointerException on
 * null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import kotlin.jvm.functions.Function3;

public final class FileUriProvider implements Function3 {
    @Override
    public final Object invoke(Object contextArg, Object authorityArg, Object fileArg) {
        Context context = (Context) contextArg;
        String authority = (String) authorityArg;
        File file = (File) fileArg;
        context.getClass();
        authority.getClass();
        file.getClass();
        Uri uri = FileProvider.b(0, context, authority).b(file);
        uri.getClass();
        return uri;
    }
}
