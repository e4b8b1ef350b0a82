/*
 * Static helpers that always throw: fail raises an IllegalArgumentException with the reason's
 * text, and failYaml raises a YAMLException with the prefix followed by the reason.
 */
package unnamed;

import org.yaml.snakeyaml.error.YAMLException;

public final class YamlErrors implements Listeners.ResultHandler {
    public static void fail(Object reason) {
        throw new IllegalArgumentException(reason.toString());
    }

    public static void failYaml(String prefix, Object reason) {
        StringBuilder sb = new StringBuilder(prefix);
        // append(Object) goes through String.valueOf, so a null reason shows as "null" here,
        // whereas fail calls toString directly.
        sb.append(reason);
        throw new YAMLException(sb.toString());
    }

    @Override
    public final void invoke(Object value) {
        // The value is ignored.
    }
}
