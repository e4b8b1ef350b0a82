// Stand-in for Compose (foundation): the scrollable node that a scroll-by semantics action scrolls.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScrollHandler {
    CoroutineScope getCoroutineScope();
}
