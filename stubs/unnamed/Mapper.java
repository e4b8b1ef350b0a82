// Stand-in for Compose (runtime, saveable): a saver, whose restore turns a saved value back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Mapper {
    public final Function1 restore;

    public Mapper(Function1 restore) {
        this.restore = restore;
    }
}
