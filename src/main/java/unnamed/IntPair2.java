/*
 * Mutable holder for two ints, both zero until they are set.
 */
package unnamed;

public final class IntPair2 {
    public int first;
    public int second;
}
