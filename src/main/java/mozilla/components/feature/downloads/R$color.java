/*
 * Holds one color resource id as a non-final static int field.
 */
package mozilla.components.feature.downloads;

public final class R$color {
    public static int mozac_feature_downloads_notification = 2131100591;
}
