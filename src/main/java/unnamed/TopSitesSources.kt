/*
 * Creates three holder wrappers around one DefaultTopSitesStorage lazily, each on first access.
 * The default lazy mode is also SYNCHRONIZED, so each holder is created at most once even when
 * accessed from several threads.
 */
package unnamed

import org.mozilla.focus.topsites.DefaultTopSitesStorage

class TopSitesSources(storage: DefaultTopSitesStorage) {
    class StorageHolderOne(val storage: DefaultTopSitesStorage)

    class StorageHolderTwo(val storage: DefaultTopSitesStorage)

    class StorageHolderThree(val storage: DefaultTopSitesStorage)

    val lazyPrimary: Lazy<StorageHolderOne> = lazy {
        StorageHolderOne(storage)
    }
    val lazySecondary: Lazy<StorageHolderTwo> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { StorageHolderTwo(storage) }

    val lazyTertiary: Lazy<StorageHolderThree> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { StorageHolderThree(storage) }
}
