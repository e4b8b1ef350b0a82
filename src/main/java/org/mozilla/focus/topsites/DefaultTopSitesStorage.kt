package org.mozilla.focus.topsites

import java.util.concurrent.CopyOnWriteArrayList
import unnamed.PinnedSiteStorage
import unnamed.TopSite

/** The app's top sites: the sites pinned in [pinnedSiteStorage]; tells its observers of each change. */
class DefaultTopSitesStorage(private val pinnedSiteStorage: PinnedSiteStorage) {
    private val observers = CopyOnWriteArrayList<() -> Unit>()

    fun register(observer: () -> Unit) {
        observers.add(observer)
    }

    fun addTopSite(title: String, url: String) {
        pinnedSiteStorage.addPinnedSite(title, url, null)
        observers.forEach { it() }
    }

    fun removeTopSite(topSite: TopSite) {
        pinnedSiteStorage.removePinnedSite(topSite)
        observers.forEach { it() }
    }

    fun getTopSites(): List<TopSite> = pinnedSiteStorage.getPinnedSites()
}
