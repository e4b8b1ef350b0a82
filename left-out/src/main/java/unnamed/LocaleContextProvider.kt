/*
 * Loads locale data for one region and locale, or for a list of locales, by running a task built
 * with this provider inside the given handle's context.
 */
package unnamed

import android.content.Context
import java.util.Locale

class LocaleContextProvider(val context: Context) : LocaleSource.Loader {

    override suspend fun loadForRegion(
        region: RegionState,
        locale: Locale,
        handle: Handle
    ): Any? = runInContext(handle, RegionLocalesTask(this, region, locale, null))

    override suspend fun loadForLocales(
        list: List<Locale>,
        handle: Handle
    ): Any? = runInContext(handle, LocaleListTask(list, this, null))
}
