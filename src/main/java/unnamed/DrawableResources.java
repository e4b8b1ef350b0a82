/*
 * Integer resource ids for the call answer and decline icons and for the notification background
 * and icon drawables, one static field per drawable. Code passes these values wherever Android
 * expects a drawable resource id. The fields are not final, so they are not compile-time
 * constants: every use reads the current field value, and the fields could be reassigned while the
 * app runs.
 */
package unnamed;

public final class DrawableResources {
    public static int ic_call_answer = 2131230966;
    public static int ic_call_answer_low = 2131230967;
    public static int ic_call_answer_video = 2131230968;
    public static int ic_call_answer_video_low = 2131230969;
    public static int ic_call_decline = 2131230970;
    public static int ic_call_decline_low = 2131230971;
    public static int notification_action_background = 2131231547;
    public static int notification_bg = 2131231548;
    public static int notification_bg_low = 2131231549;
    public static int notification_bg_low_normal = 2131231550;
    public static int notification_bg_low_pressed = 2131231551;
    public static int notification_bg_normal = 2131231552;
    public static int notification_bg_normal_pressed = 2131231553;
    public static int notification_icon_background = 2131231554;
    public static int notification_oversize_large_icon_bg = 2131231555;
    public static int notification_template_icon_bg = 2131231556;
    public static int notification_template_icon_low_bg = 2131231557;
    public static int notification_tile_bg = 2131231558;
    public static int notify_panel_notification_icon_bg = 2131231559;
}
