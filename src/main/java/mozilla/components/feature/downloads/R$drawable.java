/*
 * Holds drawable resource ids for this package, one non-final static int each, with values rising
 * by exactly one down the list.
 */
package mozilla.components.feature.downloads;

public final class R$drawable {
    public static int mozac_feature_download_ic_download = 2131231167;
    /**
     * The six anim entries numbered 0 to 5 have consecutive ids, e.g. anim0 is 2131231168 and
     * anim3 is 2131231171, three more.
     */
    public static int mozac_feature_download_ic_download_anim0 = 2131231168;
    public static int mozac_feature_download_ic_download_anim1 = 2131231169;
    public static int mozac_feature_download_ic_download_anim2 = 2131231170;
    public static int mozac_feature_download_ic_download_anim3 = 2131231171;
    public static int mozac_feature_download_ic_download_anim4 = 2131231172;
    public static int mozac_feature_download_ic_download_anim5 = 2131231173;
    public static int mozac_feature_download_ic_download_complete = 2131231174;
    public static int mozac_feature_download_ic_download_failed = 2131231175;
    public static int mozac_feature_download_ic_ongoing_download = 2131231176;
}
