/*
 * Holds four layout resource ids whose values run one apart in the listed order.
 */
package mozilla.components.feature.downloads;

public final class R$layout {
    public static int mozac_download_app_list_item = 2131558544;
    public static int mozac_download_cancel = 2131558545;
    public static int mozac_downloader_chooser_prompt = 2131558546;
    public static int mozac_downloads_prompt = 2131558547;
}
