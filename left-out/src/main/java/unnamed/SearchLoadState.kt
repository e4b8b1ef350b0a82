/*
 * Four state classes, idle, loading, loaded and failed, share the StoreAction base.
 */
package unnamed

internal sealed class SearchLoadState : StoreAction() {
    class Idle : SearchLoadState()
    class Loading : SearchLoadState()
    class Loaded : SearchLoadState()
    class Failed : SearchLoadState()
}
