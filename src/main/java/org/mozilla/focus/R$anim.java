/*
 * Holds static int resource identifiers for three animations, consecutive from 2130771996 to
 * 2130771998.
 */
package org.mozilla.focus;

public final class R$anim {
    public static int erase_animation = 2130771996;
    public static int fade_in = 2130771997;
    public static int fade_out = 2130771998;
}
