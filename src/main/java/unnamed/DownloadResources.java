/*
 * Ten public static int resource identifiers for download icons, whose values rise by one in field
 * order.
 */
package unnamed;

public final class DownloadResources {
    public static int mozac_feature_download_ic_download = 2131231169;
    /**
     * The six anim entries, numbered 0 to 5, hold consecutive identifiers between the base icon
     * and the complete icon.
     */
    public static int mozac_feature_download_ic_download_anim0 = 2131231170;
    public static int mozac_feature_download_ic_download_anim1 = 2131231171;
    public static int mozac_feature_download_ic_download_anim2 = 2131231172;
    public static int mozac_feature_download_ic_download_anim3 = 2131231173;
    public static int mozac_feature_download_ic_download_anim4 = 2131231174;
    public static int mozac_feature_download_ic_download_anim5 = 2131231175;
    public static int mozac_feature_download_ic_download_complete = 2131231176;
    public static int mozac_feature_download_ic_download_failed = 2131231177;
    public static int mozac_feature_download_ic_ongoing_download = 2131231178;
}
