/*
 * Implements PermissionStore on a GeckoRuntime's storage controller: clear operations first notify
 * the affected sites' observers, then change Gecko's stored permissions. Lookups are asynchronous
 * and hand the full permission list to callback classes that act on it, and removeSitePermissions
 * is the shared path for clearing by URL.
 */
package unnamed

import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession

class GeckoPermissionStore(val runtime: GeckoRuntime): PermissionStore {

    override fun clearSite(site: PermissionSite) {
        // Any other PermissionSite type throws ClassCastException; a state without a url returns
        // before any observer is notified.
        val state = site as SitePermissionsState
        val value = state.url ?: return
        state.observers.notifyObservers {
            onSiteCleared()
        }
        removeSitePermissions(value)
    }

    override fun clearPrivate(site: PermissionSite) {
        val state = site as SitePermissionsState
        state.permissions.firstOrNull { it.permission == 7 }?.let {
            runtime.storageController.setPrivateBrowsingPermanentPermission(it, 1)
        }
        state.observers.notifyObservers {
            onPrivateCleared()
        }
    }

    override fun clearAll(sites: ArrayList<PermissionSite>, callback: PermissionCallback) {
        val storage = runtime.storageController

        for (site in sites) {
            site.observers.notifyObservers {
                onAllCleared()
            }
        }
        storage.allPermissions.accept(ClearAllPermissionsCallback(this, callback, storage))
    }

    override fun restore(entry: PermissionEntry) {
        // Entries carrying a Gecko content permission are written back directly; all others fall
        // back to clearing by URL.
        if (entry is PermissionEntryWithContent) {
            val geckoPermission = entry.contentPermission
            runtime.storageController.setPermission(geckoPermission, 2)
        } else removeSitePermissions(entry.url())
    }

    fun removeSitePermissions(url: String) {
        val storage = runtime.storageController
        val removeCallback = StorageObject(storage)
        val host = UrlUtils.normalize(UrlUtils.host(url) ?: "")
        val lookupStorage = runtime.storageController
        // A null host becomes an empty string, and then the storage lookup is skipped and the
        // remove callback runs at once with an empty list.
        if (host.isNotEmpty()) {
            lookupStorage.allPermissions.accept(SitePermissionsCallback(removeCallback, this, host))
            return
        }
        removeCallback(emptyList<GeckoSession.PermissionDelegate.ContentPermission>())
    }


    override fun getAllPermissions(function: (List<PermissionEntry>) -> Unit) {
        val storage = runtime.storageController
        storage.allPermissions.accept(AllPermissionsCallback(this, function))
    }

    companion object {
        @JvmStatic
        fun filterPermissions(list: List<GeckoSession.PermissionDelegate.ContentPermission>?): ArrayList<GeckoSession.PermissionDelegate.ContentPermission> {
            // A null list yields a new empty ArrayList rather than null.
            val source = list ?: emptyList()
            return source.filterTo(ArrayList()) { PermissionFilter.accepts(it) }
        }
    }

}
