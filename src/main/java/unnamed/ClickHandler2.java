package unnamed;

/**
 * What a click is handed on to by the default case of {@link CrashReporterClickListener}; another
 * type than the first commit's {@code ClickHandler}, which is a view click listener.
 */
public interface ClickHandler2 {
    void onClicked();
}
