/*
 * Holds string resource ids for this package as non-final static ints, in alphabetical name order
 * with values one apart, continuing from the last findinpage string value.
 */
package mozilla.components.feature.media;

public final class R$string {
    /**
     * The four notification action names share the suffixes next, pause, play and previous with
     * the action drawables in this package's drawable class; that link is by name only, since the
     * values differ.
     */
    public static int mozac_feature_media_notification_action_next = 2131952195;
    public static int mozac_feature_media_notification_action_pause = 2131952196;
    public static int mozac_feature_media_notification_action_play = 2131952197;
    public static int mozac_feature_media_notification_action_previous = 2131952198;
    public static int mozac_feature_media_notification_channel = 2131952199;
    public static int mozac_feature_media_notification_private_mode = 2131952200;
    /**
     * Sharing strings come in camera, microphone and camera_and_microphone variants, each with a
     * plain, a _text and a reminder form; two of the reminder names end in _2, which lookups must
     * keep.
     */
    public static int mozac_feature_media_sharing_camera = 2131952201;
    public static int mozac_feature_media_sharing_camera_and_microphone = 2131952202;
    public static int mozac_feature_media_sharing_camera_and_microphone_reminder_text_2 = 2131952203;
    public static int mozac_feature_media_sharing_camera_and_microphone_text = 2131952204;
    public static int mozac_feature_media_sharing_camera_reminder_text = 2131952205;
    public static int mozac_feature_media_sharing_camera_text = 2131952206;
    public static int mozac_feature_media_sharing_microphone = 2131952207;
    public static int mozac_feature_media_sharing_microphone_reminder_text_2 = 2131952208;
    public static int mozac_feature_media_sharing_microphone_text = 2131952209;
}
