/*
 * Holds one int id, view_tree_view_model_store_owner, as a static field that is not final.
 */
package unnamed;

public final class ViewTreeIds {
    public static int view_tree_view_model_store_owner = 2131362629;

}
