/*
 * Holds keyword sets for marker styles, a whitespace splitter, and a small value type of size,
 * shape code and placement code.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MarkerConfig {

    /**
     * Matches one or more whitespace characters, so splitting "dot   open" gives two tokens.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    public static final com.google.common.collect.p<String> AUTO_OR_NONE_VALUES =
        com.google.common.collect.p.k(2, "auto", "none");
    public static final com.google.common.collect.p<String> DOT_SHAPES =
        com.google.common.collect.p.k(3, "dot", "sesame", "circle");
    public static final com.google.common.collect.p<String> FILLED_OR_OPEN_VALUES =
        com.google.common.collect.p.k(2, "filled", "open");
    public static final com.google.common.collect.p<String> PLACEMENTS =
        com.google.common.collect.p.k(3, "after", "before", "outside");


    public final byte flags;
    public final int size;
    public final int depth;

    public MarkerConfig(int size, int shapeCode, int placementCode) {
        this.size = size;
        // The shape code is narrowed to a byte, so codes outside -128 to 127 wrap; for example,
        // 200 is stored as -56.
        this.flags = (byte) shapeCode;
        this.depth = placementCode;
    }

}
