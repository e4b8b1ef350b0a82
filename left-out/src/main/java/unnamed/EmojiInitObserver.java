/*
 * On resume, posts an EmojiCompatInitializer task to the main handler with a 500 ms delay, then
 * passes itself to the lifecycle's c method.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class EmojiInitObserver implements DefaultLifecycleObserver
{
    public final androidx.lifecycle.h lifecycle;
    
    public EmojiInitObserver(final EmojiCompatInitializer initializer, final androidx.lifecycle.h lifecycle) {
        this.lifecycle = lifecycle;
    }
    
    @Override
    public final void onResume(final ExperimentKey experimentKey) {
        MainThreadHandlers.getMainHandler().postDelayed(new EmojiCompatInitializer.c(), 500L);
        this.lifecycle.c(this);
    }
}
