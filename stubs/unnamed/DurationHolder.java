// Stand-in for Compose (text): a text range (TextRanges.pack) as an object.
package unnamed;

public final class DurationHolder {
    public final long packedValue;

    public DurationHolder(long packedValue) {
        this.packedValue = packedValue;
    }
}
