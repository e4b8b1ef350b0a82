/*
 * Holds one view identifier, 2131362284, one above the 2131362283 of mozac_lib_crash_title.
 */
package mozilla.components.support.ktx;

public final class R$id {
  public static int mozac_support_ktx_tag_display_cutout_mode = 2131362284;

}
