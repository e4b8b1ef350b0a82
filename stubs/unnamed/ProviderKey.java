// Stand-in for library internals whose library no file names: the entry type of a fragment's KEY_PROVIDERS argument list.
package unnamed;

public final class ProviderKey {
}
