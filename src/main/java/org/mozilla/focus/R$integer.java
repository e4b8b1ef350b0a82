/*
 * Holds five static int identifiers for integer resources, consecutive from 2131427337 to
 * 2131427341, four of them prefixed erase_animation.
 */
package org.mozilla.focus;

public final class R$integer {
    public static int erase_animation_alpha_duration = 2131427337;
    public static int erase_animation_scale_duration = 2131427338;
    public static int erase_animation_translate_duration = 2131427339;
    public static int erase_animation_translate_offset = 2131427340;
    public static int erase_snackbar_delay = 2131427341;
}
