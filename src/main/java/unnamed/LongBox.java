package unnamed;

/** A long value that its holder changes in place; MetricsFactory builds one holding 0. */
public final class LongBox {
    public long value;

    public LongBox(long value) {
        this.value = value;
    }
}
