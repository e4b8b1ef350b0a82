// Stand-in for the browser engine (GeckoView): the callback that answers an engine message, which
// the first-commit lines only name by type.
package org.mozilla.gecko.util;

public interface EventCallback {
}
