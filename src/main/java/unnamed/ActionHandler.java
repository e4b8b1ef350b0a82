package unnamed;

/** Handles the UI's actions. */
public interface ActionHandler {
    void handle(UiAction action);
}
