/*
 * Contract for any type that can hand out its Delegate.
 */
package unnamed;

public interface Provider
{
    Delegate getDelegate();
}
