/*
 * Holds nine static int identifiers for the metropolis font family, consecutive from 2131296256
 * for plain metropolis to 2131296264 for metropolis_thin, following name order rather than weight.
 */
package org.mozilla.focus;

public final class R$font {
    public static int metropolis = 2131296256;
    public static int metropolis_black = 2131296257;
    public static int metropolis_bold = 2131296258;
    public static int metropolis_extrabold = 2131296259;
    public static int metropolis_light = 2131296260;
    public static int metropolis_medium = 2131296261;
    public static int metropolis_regular = 2131296262;
    public static int metropolis_semibold = 2131296263;
    public static int metropolis_thin = 2131296264;
}
