/*
 * Holds three drawable resource ids; the first two are consecutive and the third lies far above
 * them.
 */
package mozilla.components.feature.prompts;

public final class R$drawable {
    public static int color_picker_checkmark = 2131230923;
    public static int color_picker_row_bg = 2131230924;
    public static int mozac_ic_password_reveal_two_state = 2131231365;
}
