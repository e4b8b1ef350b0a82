/*
 * Supplier that builds a new ContextSource for the held Android context on each get call. It fills
 * a fresh ContextSourceBuilder slot by slot and gives each null slot a default: the default base
 * provider, a memoized context holder, a loader and a Play services provider that both receive the
 * builder itself, and a memoized list of sources. The builder's fields are then passed, in order,
 * to the ContextSource constructor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public final class DefaultServicesProvider implements PathProvider {
    public final Context context;

    public DefaultServicesProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object sharedInstance = ContextSource.sharedInstance;
        ContextSourceBuilder builder = new ContextSourceBuilder();
        Context context = this.context;
        // A null context fails here with NullPointerException before anything is built.
        context.getClass();
        builder.context = context;
        if (builder.baseProvider == null) {
            builder.baseProvider = ContextSource.defaultProvider;
        }
        if (builder.contextProvider == null) {
            builder.contextProvider = Lazies.memoize(new ContextHolder(builder.context));
        }
        if (builder.loader == null) {
            // The builder itself is passed, not a copy of its current fields.
            builder.loader = new BuilderLoader(builder);
        }
        if (builder.sourcesProvider == null) {
            Context context2 = builder.context;
            ArrayList arrayList = new ArrayList();
            ContextReader reader = new ContextReader(context2);
            // The reader-backed source comes before the empty source in the list, and
            // Lazies.memoize wraps the list supplier.
            Collections.addAll(arrayList, new Source[]{new ReaderSource(reader), new EmptySource()});
            builder.sourcesProvider = Lazies.memoize(new ListSupplier(arrayList, (byte) 1));
        }
        if (builder.servicesProvider == null) {
            builder.servicesProvider = new PlayServicesProvider(builder);
        }
        Context context3 = builder.context;
        PathProvider baseProvider = builder.baseProvider;
        PathProvider contextProvider = builder.contextProvider;
        BuilderLoader loader = builder.loader;
        PathProvider sourcesProvider = builder.sourcesProvider;
        PlayServicesProvider playServicesProvider = builder.servicesProvider;
        return new ContextSource(context3, baseProvider, contextProvider, loader, sourcesProvider, playServicesProvider);
    }
}
