package unnamed;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Helper class for hosting menu providers.
 */
public final class MenuHostHelper {

    public final Runnable mOnInvalidateMenuCallback;

    /**
     * A copy-on-write list lets the providers be iterated while providers are added or removed.
     */
    public final CopyOnWriteArrayList<MenuProvider> mMenuProviders = new CopyOnWriteArrayList<>();
    public final HashMap<MenuProvider, LifecycleContainer> mLifecycleContainers = new HashMap<>();

    /**
     * Construct a MenuHostHelper.
     *
     * @param onInvalidateMenuCallback Callback to be invoked when a provider is removed.
     */
    public MenuHostHelper(final Runnable onInvalidateMenuCallback) {
        mOnInvalidateMenuCallback = onInvalidateMenuCallback;
    }

    /**
     * Ties a {@link MenuProvider} to the lifecycle of the given owner, replacing any
     * lifecycle registration the provider already had.
     *
     * @param provider the provider to add
     * @param owner    the owner whose lifecycle is observed
     */
    @SuppressLint("LambdaLast")
    public final void addMenuProvider(MenuProvider provider, final androidx.fragment.app.q0 owner) {
        owner.b();
        final androidx.lifecycle.m lifecycle = owner.p;
        // The old container is removed and its observer detached first, so a provider is never
        // observed by two lifecycles at once.
        final LifecycleContainer lifecycleContainer = mLifecycleContainers.remove(provider);
        if (lifecycleContainer != null) {
            lifecycleContainer.mLifecycle.c(lifecycleContainer.mObserver);
            lifecycleContainer.mObserver = null;
        }
        // The LifecycleContainer constructor registers the new observer right away.
        mLifecycleContainers.put(provider, new LifecycleContainer(lifecycle, new ProviderLifecycleObserver(this, provider)));
    }

    /**
     * Remove a {@link MenuProvider} from this host.
     *
     * @param provider provider to remove
     */
    public final void removeMenuProvider(final MenuProvider provider) {
        // This is a no-op for an unknown provider, but the invalidate callback still runs.
        mMenuProviders.remove(provider);
        final LifecycleContainer lifecycleContainer = mLifecycleContainers.remove(provider);
        if (lifecycleContainer != null) {
            lifecycleContainer.mLifecycle.c(lifecycleContainer.mObserver);
            // The observer is unregistered before the reference is cleared, so the lifecycle never
            // keeps calling a detached observer.
            lifecycleContainer.mObserver = null;
        }
        mOnInvalidateMenuCallback.run();
    }

    /**
     * Pairs a lifecycle with its observer. Constructing one registers the observer immediately.
     */
    public static final class LifecycleContainer {
        public final androidx.lifecycle.h mLifecycle;

        public ProviderLifecycleObserver mObserver;

        public LifecycleContainer(androidx.lifecycle.h lifecycle, ProviderLifecycleObserver observer) {
            mLifecycle = lifecycle;
            mObserver = observer;
            lifecycle.a(observer);
        }
    }
}
