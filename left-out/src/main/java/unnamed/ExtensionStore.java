/*
 * Holds shared empty singletons and per-instance entry and observer maps, with pending starting as
 * null.
 */
package unnamed;

import java.util.HashMap;

public final class ExtensionStore {
    public static final EmptyStore sharedEmptyStore = new EmptyStore();
    public static final EmptyBinder sharedEmptyBinder = new EmptyBinder();
    public final HashMap entries = new HashMap<>();
    public final HashMap observers = new HashMap<>();
    public ConfigHolder pending = null;
}
