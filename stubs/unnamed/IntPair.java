// Stand-in for Compose (foundation): a lazy list's scroll state, its first visible item and that
// item's scroll offset.
package unnamed;

public final class IntPair {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public IntPair(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
