// Stand-in for Compose (text): an annotated string; only its text is kept.
package unnamed;

public final class MeasureConfig {
    public final String text;

    public MeasureConfig(String text) {
        this.text = text;
    }
}
