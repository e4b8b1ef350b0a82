package unnamed

import java.util.concurrent.ConcurrentHashMap

object WebExtensionMessaging {
    val logger = Logger2("mozac-webextensions")
    /**
     * Keyed by extension id, so a second connect with the same id replaces the earlier entry.
     */
    val portsByExtensionId = ConcurrentHashMap<String, InstalledExtension>()

    val observers = ObserverSet<Any>()

    /**
     * Connects the given [ComposeFlow] to an [InstalledExtension] instance and attaches
     * listeners to the engine sessions of all tabs of the current state.
     *
     * If the extension already has a message delegate registered for a session, that
     * message delegate is not overridden.
     *
     * If the extension already has a disconnect delegate registered for a session, that
     * disconnect delegate is not overridden.
     */
    fun connect(
        store: ComposeFlow,
        extension: InstalledExtension,
    ) {
        portsByExtensionId[extension.id] = extension

        store.dispatch(
            ExtensionStoreAction.Install(
                ExtensionRecord(
                    extensionId = extension.id,
                    extensionUrl = extension.url,
                    disabledReason = extension.metadata().disabledReason,
                    enabled = extension.isEnabled(),
                    allowedInPrivateBrowsing = extension.isAllowedInPrivateBrowsing(),
                    isBuiltIn = extension.isBuiltIn(),
                ),
            ),
        )

        // Sessions whose engine state has no engine session are skipped and get no listeners.
        val connectPorts = { sessions: List<Context2> ->
            sessions.forEach { session ->
                session.engineState().engineSession?.let { messageHandler ->
                    attachListeners(extension, store, messageHandler, session.id)
                }
            }
        }

        val state = store.state
        // Covers only the tabs and custom tabs in the state at the time of this call. Sessions
        // added later are not reached by it.
        connectPorts(state.tabs + state.customTabs)
    }

    /**
     * The two checks are independent, so calling this again for the same session never stacks a
     * second handler of either kind.
     */
    fun attachListeners(
        extension: InstalledExtension,
        store: ComposeFlow,
        messageHandler: EngineHandle,
        sessionId: String,
    ) {
        // Set message listener only if there isn't already a listener set.
        if (!extension.hasMessageHandler(messageHandler)) {
            extension.registerMessageHandler(
                messageHandler,
                PortMessageListener(
                    store,
                    sessionId,
                ),
            )
        }
        // Set disconnect listener only if there isn't already a listener set.
        if (!extension.hasDisconnectHandler(messageHandler)) {
            extension.registerDisconnectHandler(
                messageHandler,
                PortDisconnectListener(
                    store,
                    sessionId,
                ),
            )
        }
    }

    lateinit var extensionRuntime: ExtensionRuntimeHost

    /**
     * Dispatches a [RequestAction.Send] if the message is a request, a
     * [SessionAction.Update] otherwise.
     *
     * @param isRequest the message is a request or not
     */
    fun dispatchMessage(
        id: String,
        isRequest: Boolean,
        store: ComposeFlow,
        message: InstalledExtension,
    ) {
        // Requests become RequestAction.Send(id). Everything else becomes SessionAction.Update(id,
        // true).
        val msg =
            if (isRequest) {
                RequestAction.Send(id)
            } else {
                SessionAction.Update(
                    id,
                    true,
                )
            }

        store.dispatch(msg)
    }

    /**
     * Holds the session id so that every port event is dispatched tagged with the tab it came
     * from.
     */
    class PortMessageListener(
        private val store: ComposeFlow,
        private val sessionId: String,
    ) : ExtensionMessageHandler {
        override fun onPortConnected(
            messageProducer: InstalledExtension,
            message: ExtensionPort,
        ) {
            // The extension id is taken from the producer passed to the callback, not from the
            // instance used to register.
            store.dispatch(
                ExtensionStoreAction.PortConnected(
                    sessionId = sessionId,
                    extensionId = messageProducer.id,
                    message = message,
                ),
            )
        }

        override fun onPortDisconnected(
            messageProducer: InstalledExtension,
            message: ExtensionPort,
        ) {
            store.dispatch(
                ExtensionStoreAction.PortDisconnected(
                    sessionId = sessionId,
                    extensionId = messageProducer.id,
                    message = message,
                ),
            )
        }
    }

    /**
     * Keeps the same store and session binding as PortMessageListener, one per session.
     */
    class PortDisconnectListener(
        private val store: ComposeFlow,
        private val sessionId: String,
    ) : DisconnectHandler
}
