/*
 * A typed FutureBase.Trusted subclass that adds no members.
 */
package unnamed;

public final class LazyValueHolder<V> extends FutureBase.Trusted<V> {
}
