package mozilla.appservices.search

import java.util.Locale
import mozilla.appservices.remotesettings.RemoteSettingsConfig
import mozilla.appservices.remotesettings.RemoteSettingsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchEngineSelectorTest {

    @Test
    fun selectorReturnsTheEmptyConfigurationOfTheNativeLibrary() {
        val service = RemoteSettingsService("remote-settings", RemoteSettingsConfig())
        val selector = SearchEngineSelector()
        selector.useRemoteSettingsServer(service, false)
        val locale = Locale.US
        val environment = SearchUserEnvironment(
            locale = locale.language + "-" + locale.country,
            region = locale.country,
            updateChannel = SearchUpdateChannel.RELEASE,
            distributionId = "",
            experiment = "",
            appName = SearchApplicationName.FOCUS_ANDROID,
            version = "1.0",
            deviceType = SearchDeviceType.SMARTPHONE,
        )

        val config = selector.filterEngineConfiguration(environment)

        assertEquals(emptyList<SearchEngineDefinition>(), config.engines)
        assertNull(config.appDefaultEngineId)
        assertEquals(emptyList<Any>(), service.makeClient("search-config-icons").getRecords())
    }
}
