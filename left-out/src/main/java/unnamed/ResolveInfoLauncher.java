/*
 * Callback that records a chosen share target in the shared ShareTargetRegistry, passing the
 * context, ResolveInfo, flag, label and a DurationHolder built from the stored duration. It then
 * closes the scope it was invoked with.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResolveInfoLauncher implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean hasIcon;
    public final CharSequence label;
    public final long duration;

    public ResolveInfoLauncher(
            Context context,
            ResolveInfo resolveInfo,
            boolean includeFallback,
            CharSequence label,
            long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.hasIcon = includeFallback;
        this.label = label;
        this.duration = j;
    }

    @Override
    public final Object invoke(Object param) {
        AutoCloseableScope target = (AutoCloseableScope) param;
        ShareTargetRegistry registryHolder = ShareTargetRegistryHolder.registry;
        Boolean flagBoolean = (Boolean) hasIcon;
        DurationHolder durationResult = new DurationHolder(duration);
        registryHolder.recordSelection(context, resolveInfo, flagBoolean, label, durationResult);
        // Closing follows recording, so if recordSelection throws, the scope is left open.
        target.close();
        return Unit.INSTANCE;
    }
}
