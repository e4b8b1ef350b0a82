/*
 * Holds six drawable resource ids whose values run one apart in the listed order, following
 * directly on the downloads drawable block.
 */
package mozilla.components.feature.media;

public final class R$drawable {
    public static int mozac_feature_media_action_next = 2131231177;
    public static int mozac_feature_media_action_pause = 2131231178;
    public static int mozac_feature_media_action_play = 2131231179;
    public static int mozac_feature_media_action_previous = 2131231180;
    public static int mozac_feature_media_paused = 2131231181;
    public static int mozac_feature_media_playing = 2131231182;
}
