/*
 * Provides a read-only view of a contiguous range of another FixedList, sharing the source's
 * backing array. Indexes are shifted by offset before reaching the source. Sub-lists of this view
 * are taken directly from the source, so views do not stack.
 */
package unnamed;

public final class ImmutableSubList extends FixedList {
    public final transient int length;
    public final transient int offset;
    public final FixedList source;

    public ImmutableSubList(FixedList fixedList, int i, int i2) {
        this.source = fixedList;
        this.offset = i;
        this.length = i2;
    }

    @Override // unnamed.FixedList
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override // unnamed.FixedList
    public final int startIndex() {
        // Both bounds are positions in the shared backing array: start is the source's start plus
        // offset, and end adds length to that.
        return this.source.startIndex() + this.offset;
    }

    @Override // unnamed.FixedList
    public final int endIndex() {
        return this.source.startIndex() + this.offset + this.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }

    @Override // unnamed.FixedList
    public final FixedList subList(int i, int i2) {
        // The range is checked against this view's length before shifting. Example: offset 2,
        // subList(1, 3) becomes source.subList(3, 5).
        IndexChecks.checkRange(i, i2, this.length);
        FixedList fixedList = this.source;
        int i3 = this.offset;
        return fixedList.subList(i + i3, i2 + i3);
    }
}
