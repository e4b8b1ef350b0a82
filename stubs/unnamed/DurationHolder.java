// Stand-in for Compose (text): a text range (TextRanges.pack) as an object; no file reads the range
// back, so it keeps none.
package unnamed;

public final class DurationHolder {
    public DurationHolder(long packedValue) {
    }
}
