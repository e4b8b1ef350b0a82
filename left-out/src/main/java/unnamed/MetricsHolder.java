/*
 * Abstract base whose subclasses provide a metrics handle and a release step.
 */
package unnamed;

public abstract class MetricsHolder {
    public abstract MetricsHandle getHandle();

    public abstract void release();
}
