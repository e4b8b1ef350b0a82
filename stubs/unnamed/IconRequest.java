// Stand-in for Compose (ui-text): a link's styles; nothing is drawn here, so they hold none.
package unnamed;

public final class IconRequest {
}
