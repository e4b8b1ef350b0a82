/*
 * Source that yields a ProviderResult on demand through get.
 */
package unnamed;

public interface ValueProvider
{
    ProviderResult get();
}
