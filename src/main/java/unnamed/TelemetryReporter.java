package unnamed;

/** Tells of a click on an item of the web page prompts as a fact. */
public final class TelemetryReporter {
    private TelemetryReporter() {
    }

    public static void recordAction(String item) {
        FactCollector.collect(new FactEvent(FeatureComponent.FEATURE_PROMPTS, UserAction.CLICK, item, null));
    }
}
