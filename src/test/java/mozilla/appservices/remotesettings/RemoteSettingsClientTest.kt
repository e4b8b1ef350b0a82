package mozilla.appservices.remotesettings

import org.json.JSONObject
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteSettingsClientTest {

    @Test
    fun attachmentErrorOfTheNativeLibraryArrivesAsRemoteSettingsException() {
        val client = RemoteSettingsService("remote-settings", RemoteSettingsConfig()).makeClient("search-config-icons")
        val record = RemoteSettingsRecord(
            Attachment("icon.svg", "image/svg+xml", "icons/icon.svg", "", 0UL),
            JSONObject(),
        )

        assertThrows(RemoteSettingsException.Other::class.java) { client.getAttachment(record) }
    }
}
