/*
 * Adapts a GeckoView WebExtension to ExtensionBase. It copies the extension's metadata into an
 * ExtensionInfo and installs GeckoView delegates that forward callbacks to the app's listeners.
 * The Delegate2 overrides install a delegate on one session's webExtensionController, while
 * setActionListener and setTabListener install it on the extension itself. Every per-session
 * method casts its EngineSession to GeckoEngineSession. A message listener is attached to a
 * matching open port in portMap, if there is one, and is also registered on the extension under
 * the same name.
 */
package unnamed

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

class GeckoWebExtension(
    val extension: WebExtension,
    val runtime: GeckoRuntime
) : ExtensionBase(extension.id, extension.location) {
    companion object {
        /**
         * Exposes GeckoView's list of data-collection permission names unchanged.
         */
        val dataCollectionPermissions: List<String> = WebExtension.DATA_COLLECTION_PERMISSIONS
    }

    /**
     * Keyed by PortId. setMessageListener reads it to reach a port that is already open, and
     * LinkedHashMap keeps insertion order.
     */
    val portMap = LinkedHashMap<PortId, ExtensionPort>()

    init {
        Logger2("GeckoWebExtension")
    }

    /**
     * Reads metaData once and builds a new ExtensionInfo on every call, with no caching.
     */
    override fun getInfo(): ExtensionInfo {
        val metaData = extension.metaData
        // Each metadata array is copied into a List. Only requiredOrigins is treated as nullable,
        // and null becomes an empty list. author and authorUrl repeat creatorName and creatorUrl,
        // and averageRating is narrowed to Float. For incognito, "split" maps to SPLIT,
        // "not_allowed" maps to NOT_ALLOWED, and any other value maps to SPANNING.
        return ExtensionInfo(
            version = metaData.version,
            requiredPermissions = metaData.requiredPermissions.toList(),
            requiredOrigins = (metaData.requiredOrigins ?: emptyArray()).toList(),
            requiredDataCollectionPermissions = metaData.requiredDataCollectionPermissions.toList(),
            optionalPermissions = metaData.optionalPermissions.toList(),
            grantedOptionalPermissions = metaData.grantedOptionalPermissions.toList(),
            optionalOrigins = metaData.optionalOrigins.toList(),
            grantedOptionalOrigins = metaData.grantedOptionalOrigins.toList(),
            optionalDataCollectionPermissions = metaData.optionalDataCollectionPermissions.toList(),
            grantedOptionalDataCollectionPermissions = metaData.grantedOptionalDataCollectionPermissions.toList(),
            name = metaData.name,
            description = metaData.description,
            creatorName = metaData.creatorName,
            creatorUrl = metaData.creatorUrl,
            homepageUrl = metaData.homepageUrl,
            optionsPageUrl = metaData.optionsPageUrl,
            openOptionsPageInTab = metaData.openOptionsPageInTab,
            flags = run {
                // disabledFlags is a single Int, so this list always has exactly one element. For
                // example, disabledFlags = 0 gives listOf(0).
                val disabled = intArrayOf(metaData.disabledFlags).toList()
                ExtensionFlags(disabled)
            },
            baseUrl = metaData.baseUrl,
            fullDescription = metaData.fullDescription,
            downloadUrl = metaData.downloadUrl,
            updateDate = metaData.updateDate,
            rating = metaData.averageRating.toFloat(),
            ratingUrl = metaData.reviewUrl,
            ratingCount = metaData.reviewCount,
            author = metaData.creatorName,
            authorUrl = metaData.creatorUrl,
            isTemporary = metaData.temporary,
            amoUrl = metaData.amoListingUrl,
            incognitoMode = when (metaData.incognito) {
                "split" -> IncognitoMode.SPLIT
                "not_allowed" -> IncognitoMode.NOT_ALLOWED
                else -> IncognitoMode.SPANNING
            }
        )
    }
    /**
     * These getters read the wrapped extension on each access instead of storing a value.
     */
    override val isBuiltIn: Boolean
        get() = extension.isBuiltIn

    override val isEnabled: Boolean
        get() = extension.metaData.enabled

    override val isAllowedInPrivateBrowsing: Boolean
        get() = extension.metaData.allowedInPrivateBrowsing

    /**
     * True only when this session's controller holds a tab delegate for this extension. The cast
     * throws ClassCastException for any other EngineSession type.
     */
    override fun hasTabDelegate(session: EngineSession): Boolean {
        return (session as GeckoEngineSession)
            .geckoSession
            .webExtensionController
            .getTabDelegate(extension) != null
    }

    /**
     * Same lookup and cast as hasTabDelegate, but for the action delegate.
     */
    override fun hasActionDelegate(session: EngineSession): Boolean {
        return (session as GeckoEngineSession)
            .geckoSession
            .webExtensionController
            .getActionDelegate(extension) != null
    }

    /**
     * Affects only the given session's controller, unlike setActionListener, which sets the
     * delegate on the extension itself.
     */
    override fun setActionDelegate2(session: EngineSession, listener: WebExtensionMessaging.ActionListener) {
        val delegate = ActionDelegateImpl(listener, this, session)
        (session as GeckoEngineSession).geckoSession.webExtensionController.setActionDelegate(extension, delegate)
    }

    /**
     * Each callback converts the GeckoView Action and passes this wrapper, not the raw
     * WebExtension, to the handler.
     */
    fun setActionListener(handler: ActionHandler) {
        val delegate = object : WebExtension.ActionDelegate {
            override fun onBrowserAction(
                extension: WebExtension,
                session: GeckoSession?,
                action: WebExtension.Action
            ) {
                handler.onBrowserAction(this@GeckoWebExtension, action.toWebExtensionAction())
            }

            override fun onPageAction(
                extension: WebExtension,
                session: GeckoSession?,
                action: WebExtension.Action
            ) {
                handler.onPageAction(this@GeckoWebExtension, action.toWebExtensionAction())
            }

            override fun onTogglePopup(
                extension: WebExtension,
                action: WebExtension.Action
            ): GeckoResult<GeckoSession>? {
                val session = handler.onToggleActionPopup(this@GeckoWebExtension, action.toWebExtensionAction())
                // If the handler returns null, the popup result is null. Otherwise the engine
                // session is unwrapped to its GeckoSession, and the cast throws for other session
                // types.
                return session?.let { GeckoResult.fromValue((it as GeckoEngineSession).geckoSession) }
            }
        }
        extension.setActionDelegate(delegate)
    }

    /**
     * Sets the delegate on the extension itself rather than on one session's controller.
     * contextProvider may be null and is passed through as given.
     */
    fun setTabListener(tabHandler: TabHandler, contextProvider: TabContextProvider?) {
        val delegate = TabDelegateAdapter(tabHandler, this, contextProvider)
        extension.setTabDelegate(delegate)
    }

    /**
     * Per-session counterpart of setTabListener, installed on the given session's controller.
     */
    override fun setTabDelegate2(session: EngineSession, listener: WebExtensionMessaging.TabListener) {
        val delegate = TabDelegateImpl(listener, this, session)
        (session as GeckoEngineSession).geckoSession.webExtensionController.setTabDelegate(extension, delegate)
    }

    /**
     * The port lookup uses PortId(name) with a null session, so only a port stored without a
     * session gets the new delegate. If there is none, the ?. chain does nothing. The same port
     * delegate is then handed to the message delegate registered under name.
     */
    override fun setMessageListener(name: String, listener: ExtensionMessaging.MessageListener) {
        val portDelegate = ExtensionPortDelegate(listener, this, name)
        portMap[GeckoWebExtension.PortId(name)]?.port?.setDelegate(portDelegate)

        val messageDelegate = MessageDelegateImpl(portDelegate, this, name, listener)
        extension.setMessageDelegate(messageDelegate, name)
    }

    /**
     * Data-class equality compares both fields, so PortId("a") never matches a key stored as
     * PortId("a", session).
     */
    data class PortId(val name: String, val session: EngineSession? = null)
}
