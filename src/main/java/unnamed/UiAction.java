package unnamed;

/** An action of the UI that an {@link ActionHandler} handles. */
public interface UiAction {
}
