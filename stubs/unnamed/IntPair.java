// Stand-in for Compose (foundation): a lazy list's scroll state, made from its first visible item
// and that item's scroll offset; nothing scrolls, so it keeps neither.
package unnamed;

public final class IntPair {
    public IntPair(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
    }
}
