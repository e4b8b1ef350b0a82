/*
 * Turns the state of one custom tab into a launch of a new window. Only when the tab's window
 * request is of type OPEN does it build an ACTION_VIEW intent with Custom Tabs extras taken from
 * the tab's config: colors, URL-bar hiding, close icon, share item, title, action button, menu
 * items, session, instant apps and an Accept-Language header. The intent is restricted to the
 * app's own package and shortcut category and started with version-dependent activity options. If
 * no activity handles it, the URL loads in the tab's engine session instead. Either way, a finish
 * action for the feature's session is then dispatched to the store.
 */
package unnamed

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

class CustomTabIntentEmitter(private val feature: CustomTabWindowFeature): FlowCollector<TabFlow> {

	override suspend fun emit(value: TabFlow) {
		val windowRequest = value.content.windowRequest

		if (windowRequest != null && windowRequest.type == WindowRequest.Type.OPEN) {
			val tabConfig = value.config;
			val theme: PwaOrigin? = tabConfig.colorSchemes;

			val activity = feature.activity;

			val intent = Intent(Intent.ACTION_VIEW)
			// OR-ing in 0xFF000000 forces the alpha byte to opaque, so a stored 0x336699 becomes
			// 0xFF336699 instead of a fully transparent color.
			val toolbarColor = theme?.defaultColors?.toolbarColor?.toInt()?.or(0xFF000000.toInt()) // Add alpha bits
			val secondaryToolbarColor = theme?.defaultColors?.navigationBarColor?.toInt()?.or(0xFF000000.toInt()) // Add alpha bits
			// Color extras are gathered here and merged into the intent only later, together with
			// the other extras.
			val colorExtras = Bundle();

			toolbarColor?.let{
				colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it)
			}

			secondaryToolbarColor?.let{
				colorExtras.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", it)
			}

			if (tabConfig.enableUrlbarHiding) {
				intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
			}

			tabConfig.closeButtonIcon?.let {
				intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", it)
			}

			// 1 when the share menu item is shown and 0 otherwise; the same value is also written
			// under SHARE_STATE further down.
			val shareState = if (tabConfig.showShareMenuItem) {
				intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
				1
			} else {
				0;
			}

			intent.putExtra(
				"android.support.customtabs.extra.TITLE_VISIBILITY",
				if (tabConfig.showTitle) {
					1
				} else {
					0
				},
			)

			tabConfig.actionButtonConfig?.let {
				val actionButtonBundle = Bundle().apply {
					// The action button always gets the fixed custom action id 0.
					putInt("android.support.customtabs.customaction.ID", 0)
					putParcelable("android.support.customtabs.customaction.ICON", it.icon)
					putString("android.support.customtabs.customaction.DESCRIPTION", it.description)
					putParcelable("android.support.customtabs.customaction.PENDING_INTENT", it.pendingIntent)
				}
				intent.putExtra("android.support.customtabs.extra.ACTION_BUTTON_BUNDLE", actionButtonBundle)
				intent.putExtra("android.support.customtabs.extra.TINT_ACTION_BUTTON", it.tint)
			}

			// The list is created only on the first item, so a null or empty menuItems leaves it
			// null and the MENU_ITEMS extra is left out.
			val arrayList = tabConfig.menuItems?.let {
				var arrayList: ArrayList<Bundle>? = null
				for (item in it) {
					if (arrayList == null) {
						arrayList = ArrayList()
					}
					val menuItemBundle = Bundle().apply {
						putString("android.support.customtabs.customaction.MENU_ITEM_TITLE", item.name)
						putParcelable("android.support.customtabs.customaction.PENDING_INTENT", item.pendingIntent)
					}
					arrayList.add(menuItemBundle)
				}
				arrayList;
			}

			// Without a session extra in the Intent, add it explicitly set to null.
			if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
				intent.putExtras(Bundle().apply {
					putBinder("android.support.customtabs.extra.SESSION", null)
				})
			}

			if (arrayList != null) {
				intent.putParcelableArrayListExtra("android.support.customtabs.extra.MENU_ITEMS", arrayList)
			}
			intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false)
			val startAnimationsBundle = Bundle();
			intent.putExtras(startAnimationsBundle)
			intent.putExtras(colorExtras)
			intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState)

			// Takes the first adjusted default locale as a BCP 47 tag, such as "en-US". An
			// Accept-Language header is added only when that tag is non-empty and the headers
			// bundle has none yet.
			val adjustedLocale = LocaleList.getAdjustedDefault()
			val bcp47tag = if (adjustedLocale.size() > 0) adjustedLocale.get(0).toLanguageTag() else null
			if (!TextUtils.isEmpty(bcp47tag)) {
				val headers = if (intent.hasExtra("com.android.browser.headers")) {
					intent.getBundleExtra("com.android.browser.headers")!!
				} else {
					Bundle()
				}
				if (!headers.containsKey("Accept-Language")) {
					headers.putString("Accept-Language", bcp47tag)
					intent.putExtra("com.android.browser.headers", headers)
				}
			}

			var activityOpts: ActivityOptions? = null

			// On API 34 and up, basic options are created and configured by Api34Impl.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				activityOpts = ActivityOptions.makeBasic()
				Api34Impl.configure(activityOpts)
			}

			if (Build.VERSION.SDK_INT >= 36) {
				if (activityOpts == null) {
					activityOpts = ActivityOptions.makeBasic()
				}
				// This method never sets DISABLE_BACKGROUND_INTERACTION on the intent, so the
				// getBooleanExtra default of false applies and true is passed.
				Api36Impl.setBackgroundInteraction(
					activityOpts,
					!intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false),
				)
			}

			// Stays null below API 34, so startActivity then receives no options bundle.
			val activityOptsBundle = activityOpts?.toBundle();

			// Setting the package keeps resolution inside this app, so other apps' handlers are
			// never chosen.
			intent.setPackage(activity.packageName)
			intent.addCategory("mozilla.components.pwa.category.SHORTCUT")

			val uri = Uri.parse(windowRequest.url);

			try {
				intent.data = uri
				activity.startActivity(intent, activityOptsBundle)
			} catch (e: ActivityNotFoundException) {
				// Fallback: if no activity matches, the URL is loaded in the existing engine
				// session, and nothing happens when that session is null.
				val engineSession = value.engineState.engineSession;
				engineSession?.loadUrl(windowRequest.url)
			}

			// The finish action is dispatched whether the launch succeeded or fell back.
			val finishCustomTabAction = CustomTabAction.FinishAction(sessionId = feature.sessionId)

			feature.store.dispatch(finishCustomTabAction)
		}
	}
}
