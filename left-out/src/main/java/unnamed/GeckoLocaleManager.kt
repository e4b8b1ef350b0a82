/*
 * Reads the device's adjusted default locales as language tags and, when a LocaleReceiver gets a
 * broadcast, pushes them into the GeckoView runtime's settings. Tags are recomputed on each
 * broadcast, not cached.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.LocaleList
import org.mozilla.geckoview.GeckoRuntime

class GeckoLocaleManager (
    val context: Context,
    val runtime: GeckoRuntime
): CrashDao(23.toByte()) {

    companion object {
        @JvmStatic
        fun getSystemLocales(): Array<String> {
            val locales = LocaleListWrapper.wrap(LocaleList.getAdjustedDefault()).impl.localeList
            // Null entries are skipped, so the array can be shorter than the locale list.
            return (0 until locales.size())
                .mapNotNull { locales.get(it)?.toLanguageTag() }
                .toTypedArray()
        }
    }

    init {
        getSystemLocales()
    }

    val localeFlow = lazyProvider {
        LocaleReceiver(this@GeckoLocaleManager)
    }

    class LocaleReceiver(val manager: GeckoLocaleManager) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            manager.runtime.settings.setLocales(getSystemLocales())
        }
    }
}
