package unnamed;

public final class ZoomNotZero implements ActionSupplier {
    public final ComparableHolder host;

    public ZoomNotZero(ComparableHolder zoomHost) {
        this.host = zoomHost;
    }

    @Override
    public final Object invoke() {
        // True only for a strictly positive value; zero and negatives give false.
        return Boolean.valueOf(this.host.source.current() > 0.0f);
    }
}
