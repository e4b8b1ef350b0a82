package unnamed;

import java.util.Map;

/** Something that happened in a component: what the user did, on which item, with which value. */
public final class FactEvent {
    public final FeatureComponent component;
    public final UserAction action;
    public final String item;
    public final String value;

    public FactEvent(FeatureComponent component, UserAction action, String item, String value) {
        this(component, action, item, value, null, 0);
    }

    public FactEvent(FeatureComponent component, UserAction action, String item, String value, Map<String, Object> metadata) {
        this(component, action, item, value, metadata, 0);
    }

    /** metadata is not kept; defaults is the mask of the arguments that the caller left at their default (null). */
    public FactEvent(FeatureComponent component, UserAction action, String item, String value,
            Map<String, Object> metadata, int defaults) {
        this.component = component;
        this.action = action;
        this.item = item;
        this.value = value;
    }

    @Override
    public String toString() {
        return component + " " + action + " " + item + (value != null ? " " + value : "");
    }
}
