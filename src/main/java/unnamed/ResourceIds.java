package unnamed;

/**
 * Android resource ids; the values must match the compiled resources of the app.
 */
public final class ResourceIds {
    public static int m3_focus_rings_enabled = 2131034118;
    public static int mtrl_btn_textappearance_all_caps = 2131034119;
    public static int timepicker_force_input_mode_keyboard = 2131034120;
}
