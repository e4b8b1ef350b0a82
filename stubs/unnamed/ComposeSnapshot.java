// Stand-in for Compose (text): a text style; the stand-in draws no styles, so it holds nothing.
package unnamed;

public final class ComposeSnapshot {
}
