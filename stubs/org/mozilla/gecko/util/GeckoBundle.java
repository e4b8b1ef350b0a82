// Stand-in for the browser engine (GeckoView): the engine's message bundle, which the first-commit
// lines only pass along by type.
package org.mozilla.gecko.util;

public final class GeckoBundle {
}
