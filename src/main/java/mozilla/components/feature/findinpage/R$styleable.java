/*
 * Pairs one attribute-id array with named index constants that point into it.
 */
package mozilla.components.feature.findinpage;

public final class R$styleable {
    /**
     * Each index names a position in the FindInPageBar array below, e.g.
     * FindInPageBar_findInPageQueryTextSize is 4 and selects the fifth id; indices run 0 to 6 to
     * match its seven entries.
     */
    public static int FindInPageBar_findInPageButtonsTint = 0;
    public static int FindInPageBar_findInPageNoMatchesTextColor = 1;
    public static int FindInPageBar_findInPageQueryHintTextColor = 2;
    public static int FindInPageBar_findInPageQueryTextColor = 3;
    public static int FindInPageBar_findInPageQueryTextSize = 4;
    public static int FindInPageBar_findInPageResultCountTextColor = 5;
    public static int FindInPageBar_findInPageResultCountTextSize = 6;
    /**
     * Reordering these seven ids without renumbering the indices above would leave each index
     * pointing at a different attribute.
     */
    public static int[] FindInPageBar = {2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155};
}
