/*
 * Holds one int id, hide_graphics_layer_in_inspector_tag, as a static field that is not final.
 */
package unnamed;

public final class InspectorIds {
    public static int hide_graphics_layer_in_inspector_tag = 2131362128;

}
