/*
 * Looks up ApplicationInfo for one fixed package name through the PackageManager of the held app
 * context. It returns ResultSuccess wrapping that info, or ResultFailure.INSTANCE when the package
 * is not installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class PlayServicesProvider implements PathProvider {
    
    public final ContextHolder context;
    
    public PlayServicesProvider(ContextHolder holder) {
        this.context = holder;
    }
    
    @Override
    public final Object get() {
        Context appContext = this.context.appContext;
        Object lock = ContextSource.lock;

        try {
            // Passing 0 as the flags asks for no extra metadata.
            ApplicationInfo applicationInfo =
                    appContext.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
            return new ResultSuccess(Objects.requireNonNull(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            return ResultFailure.INSTANCE;
        }
    }
}
