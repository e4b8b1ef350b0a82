package unnamed;

import android.content.Context;

/** A service over the application context and a {@link ServiceLambda}; this build calls none of its members. */
public final class ContextService {
    public final Context context;
    public final ServiceLambda callback;

    public ContextService(Context context, ServiceLambda callback) {
        this.context = context;
        this.callback = callback;
    }
}
