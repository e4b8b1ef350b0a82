/*
 * Exercises the search engine repository inside a running main activity, started past onboarding
 * by the before-method. One test builds the user environment for the default region and the US
 * locale. It then submits a query from the home URL input and checks both the tab's URL and the
 * engine order on the search settings page. The other test passes the bundled engines and one icon
 * record through buildEngineList and checks that the engines come back unchanged with no icon
 * bytes.
 */
package org.mozilla.focus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.util.Locale
import mozilla.appservices.remotesettings.Attachment
import mozilla.appservices.remotesettings.RemoteSettingsRecord
import mozilla.appservices.search.SearchDeviceType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.focus.activity.MainActivity
import org.mozilla.focus.ext.components
import org.mozilla.focus.ext.settings
import org.mozilla.focus.state.AppAction
import org.mozilla.focus.state.Screen
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.RegionState
import unnamed.SearchEngine

@RunWith(RobolectricTestRunner::class)
class SearchEnginesTest {

    /** These tests start past the onboarding, as every start after the first does. */
    @Before
    fun finishOnboarding() {
        RuntimeEnvironment.getApplication().settings.isFirstRun = false
    }

    /**
     * Depth-first search that checks the view itself first, then its children in index order; it
     * returns the first EditText found, or null when the subtree holds none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theSelectorsEmptyConfigurationLeavesTheAppWithTheBundledEngines() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repository = activity.components.searchEngineRepository
        val environment = repository.buildUserEnvironment(RegionState.DEFAULT, Locale.US)
        assertEquals("en-US", environment.locale)
        assertEquals(SearchDeviceType.SMARTPHONE, environment.deviceType)

        // The URL input layout wraps its text field, so the field is found by walking the layout's
        // children; either non-null assertion fails the test when the layout or field is missing.
        val input = editText(activity.findViewById<View>(`R$id`.urlInputLayout)!!)!!
        input.setText("private browsing")
        input.onEditorAction(EditorInfo.IME_ACTION_GO)
        // The main looper is drained so the work posted by the editor action finishes before the
        // tab's URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://duckduckgo.com/?q=private%20browsing",
            activity.components.store.state.selectedTab!!.content.url)

        activity.components.appStore.dispatch(AppAction.OpenSettings(Screen.Settings.Page.Search))
        val texts = AppStart.visibleTexts(activity.window.decorView)
        // The slice starts at the heading and takes it plus the next three texts, so anything
        // shown above the heading doesn't affect the check.
        val listed = texts.drop(texts.indexOf("Choose search engine")).take(4)
        assertEquals(listOf("Choose search engine", "DuckDuckGo", "Google", "Wikipedia"), listed)
    }

    @Test
    fun theFailedIconDownloadOfTheNativeLibraryLeavesTheEngineWithoutIcon() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repository = activity.components.searchEngineRepository
        val engines = repository.bundledProvider.loadEngines()
        val icon = RemoteSettingsRecord(
            Attachment("wikipedia.svg", "image/svg+xml", "icons/wikipedia.svg", "", 1UL),
            JSONObject().put("schema", 1L).put("imageSize", 16).put("engineIdentifiers", JSONArray(listOf("wiki*"))),
        )
        val iconBytes = mutableListOf<ByteArray?>()

        // The callback records each bytes value it receives and returns the engine unchanged, so
        // the result equals the input only if buildEngineList keeps every engine and its order.
        val built = repository.buildEngineList(engines, listOf(icon), SearchEngine::id) { engine, bytes, _ ->
            iconBytes.add(bytes)
            engine
        }

        assertEquals(engines, built)
        // This also holds when the callback was never called, since all() over an empty list is
        // true.
        assertTrue(iconBytes.all { it == null })
    }
}
