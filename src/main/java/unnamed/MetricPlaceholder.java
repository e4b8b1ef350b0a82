package unnamed;

/** An int value that its holder changes in place; SearchMetricFactory builds one holding 0. */
public final class MetricPlaceholder {
    public int value;

    public MetricPlaceholder(int value) {
        this.value = value;
    }
}
