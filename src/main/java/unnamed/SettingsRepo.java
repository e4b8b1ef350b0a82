package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A store of named settings that the merged callbacks read and copy: one value per name.
 */
public final class SettingsRepo {
    private final Map<String, Object> values = new HashMap<>();

    /** The value stored under the name, or null. */
    public static Object read(SettingsRepo repo, String name) {
        return repo.values.get(name);
    }

    /** All stored values, as a copy. */
    public static Object read(SettingsRepo repo) {
        return new HashMap<>(repo.values);
    }

    /** The same as {@link #read(SettingsRepo)}. */
    public static Object get(SettingsRepo repo) {
        return read(repo);
    }

    /** A new, empty store. */
    public static Object createValue(SettingsRepo repo) {
        return new SettingsRepo();
    }
}
