/*
 * A table of int identifiers, one public static field each. The fields are not final, so they are
 * not compile-time constants: they cannot be switch case labels, and readers get whatever value is
 * stored when they read. Values rise in listing order.
 */
package unnamed;

public final class ColorResources
{
    /**
     * Each name ending in _dark has a matching _light partner exactly one value higher, as with
     * these two.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    /**
     * The abc_ entries run in steps of one from the first entry through abc_tint_switch_track.
     */
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * The values rise but are not contiguous across groups: this one is two above the entry before
     * it. So no field's value can be derived from a neighbor's.
     */
    public static int accent_material_dark = 2131099674;
    public static int accent_material_light = 2131099675;
    public static int background_floating_material_dark = 2131099680;
    public static int background_floating_material_light = 2131099681;
    public static int background_material_dark = 2131099682;
    public static int background_material_light = 2131099683;
    /**
     * The bright_foreground pairs for disabled, inverse and plain sit on six consecutive values,
     * each with dark below light.
     */
    public static int bright_foreground_disabled_material_dark = 2131099686;
    public static int bright_foreground_disabled_material_light = 2131099687;
    public static int bright_foreground_inverse_material_dark = 2131099688;
    public static int bright_foreground_inverse_material_light = 2131099689;
    public static int bright_foreground_material_dark = 2131099690;
    public static int bright_foreground_material_light = 2131099691;
    public static int button_material_dark = 2131099696;
    public static int button_material_light = 2131099697;
    /**
     * The dim_foreground pairs for disabled and plain take four consecutive values.
     */
    public static int dim_foreground_disabled_material_dark = 2131099770;
    public static int dim_foreground_disabled_material_light = 2131099771;
    public static int dim_foreground_material_dark = 2131099772;
    public static int dim_foreground_material_light = 2131099773;
    public static int error_color_material_dark = 2131099778;
    public static int error_color_material_light = 2131099779;
    public static int foreground_material_dark = 2131099782;
    public static int foreground_material_light = 2131099783;
    public static int highlighted_text_material_dark = 2131099787;
    public static int highlighted_text_material_light = 2131099788;
    /**
     * The blue_grey entries take three consecutive values; deep_teal follows after a gap of one.
     */
    public static int material_blue_grey_800 = 2131100417;
    public static int material_blue_grey_900 = 2131100418;
    public static int material_blue_grey_950 = 2131100419;
    public static int material_deep_teal_200 = 2131100421;
    public static int material_deep_teal_500 = 2131100422;
    public static int material_grey_100 = 2131100497;
    public static int material_grey_300 = 2131100498;
    /**
     * Value order follows the names as text, not as shade numbers: grey_50 lies between grey_300
     * and grey_600.
     */
    public static int material_grey_50 = 2131100499;
    public static int material_grey_600 = 2131100500;
    public static int material_grey_800 = 2131100501;
    public static int material_grey_850 = 2131100502;
    public static int material_grey_900 = 2131100503;
    /**
     * From here to the ripple pair, the primary groups take eight consecutive values.
     */
    public static int primary_dark_material_dark = 2131100976;
    public static int primary_dark_material_light = 2131100977;
    public static int primary_material_dark = 2131100978;
    public static int primary_material_light = 2131100979;
    public static int primary_text_default_material_dark = 2131100980;
    public static int primary_text_default_material_light = 2131100981;
    public static int primary_text_disabled_material_dark = 2131100982;
    public static int primary_text_disabled_material_light = 2131100983;
    public static int ripple_material_dark = 2131100987;
    public static int ripple_material_light = 2131100988;
    public static int secondary_text_default_material_dark = 2131100996;
    public static int secondary_text_default_material_light = 2131100997;
    public static int secondary_text_disabled_material_dark = 2131100998;
    public static int secondary_text_disabled_material_light = 2131100999;
    /**
     * The switch_thumb pairs for disabled, plain and normal take six consecutive values.
     */
    public static int switch_thumb_disabled_material_dark = 2131101007;
    public static int switch_thumb_disabled_material_light = 2131101008;
    public static int switch_thumb_material_dark = 2131101009;
    public static int switch_thumb_material_light = 2131101010;
    public static int switch_thumb_normal_material_dark = 2131101011;
    public static int switch_thumb_normal_material_light = 2131101012;
    /**
     * The tooltip pair closes the table with the highest values.
     */
    public static int tooltip_background_dark = 2131101015;
    public static int tooltip_background_light = 2131101016;
}
