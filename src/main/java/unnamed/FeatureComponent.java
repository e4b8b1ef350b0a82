package unnamed;

/** The component that a {@link FactEvent} tells of. */
public enum FeatureComponent {
    FEATURE_DOWNLOADS,
    FEATURE_SITEPERMISSIONS,
    FEATURE_PROMPTS,
    BROWSER_TOOLBAR,
    FEATURE_AWESOMEBAR
}
