// Stand-in for Compose (runtime): a composable lambda that runs its block in a group under its key.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeRecomposer;

public final class ComposableLambdaImpl implements Function2 {
    private final int key;
    private final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeRecomposer recomposer = (ComposeRecomposer) composer;
        recomposer.startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        recomposer.endGroup();
        return result;
    }
}
