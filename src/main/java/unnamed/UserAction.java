package unnamed;

/** What the user did, as a {@link FactEvent} tells. */
public enum UserAction {
    CANCEL,
    CLICK,
    CONFIRM,
    COMMIT,
    INTERACTION
}
