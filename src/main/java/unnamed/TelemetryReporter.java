package unnamed;

/** Tells of what the user did on an item of the web page prompts as a fact. */
public final class TelemetryReporter {
    private TelemetryReporter() {
    }

    public static void recordAction(String item) {
        record(UserAction.CLICK, item);
    }

    public static void record(UserAction action, String item) {
        FactCollector.collect(new FactEvent(FeatureComponent.FEATURE_PROMPTS, action, item, null));
    }
}
