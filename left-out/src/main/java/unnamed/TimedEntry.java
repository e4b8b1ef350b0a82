/*
 * Value holder with final fields pairing an EntryKey with start and end values, all set at
 * construction.
 */
package unnamed;

public final class TimedEntry {
    public final unnamed.EntryKey key;
    public final long start;
    public final long end;

    public TimedEntry(unnamed.EntryKey key, long start, long end) {
        this.key = key;
        this.start = start;
        this.end = end;
    }
}
