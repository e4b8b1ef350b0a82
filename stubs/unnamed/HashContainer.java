// Stand-in for AndroidX collection: ScatterSet's open-addressing table, of which only its keys and metadata words are read.
package unnamed;

public class HashContainer {
    /** The slots' keys. */
    public Object[] keys;
    /** One byte per slot, eight slots a word: a byte below 0x80 marks a full slot. */
    public long[] metadata;
}
