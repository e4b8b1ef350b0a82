package unnamed

import org.mozilla.geckoview.WebExtension

/** An action that changes the browser state ([ExtensionState]) of the [ComposeFlow] store. */
abstract class BrowserAction

/** Actions on the list of tabs. */
sealed class TabListAction : BrowserAction() {
    data class AddTabAction(val tab: TabSessionState, val select: Boolean = false) : TabListAction()

    data class SelectTabAction(val tabId: String) : TabListAction()

    object RemoveAllTabsAction : TabListAction()

    data class RemoveTabAction(val tabId: String) : TabListAction()
}

/** Actions on the content of one tab, as its engine session reports it. */
sealed class ContentAction : BrowserAction() {
    abstract val tabId: String

    data class UpdateUrlAction(override val tabId: String, val url: String) : ContentAction()

    data class UpdateTitleAction(override val tabId: String, val title: String) : ContentAction()

    data class UpdateProgressAction(override val tabId: String, val progress: Int) : ContentAction()

    data class UpdateLoadingStateAction(override val tabId: String, val loading: Boolean) : ContentAction()

    data class UpdateSecurityInfoAction(override val tabId: String, val secure: Boolean) : ContentAction()

    data class UpdateNavigationStateAction(
        override val tabId: String,
        val canGoBack: Boolean,
        val canGoForward: Boolean,
    ) : ContentAction()

    data class UpdatePromptRequestAction(override val tabId: String, val promptRequest: PromptRequest) : ContentAction()

    data class ConsumePromptRequestAction(override val tabId: String, val promptRequest: PromptRequest) : ContentAction()

    data class UpdateHitResultAction(override val tabId: String, val hitResult: Request) : ContentAction()

    data class ConsumeHitResultAction(override val tabId: String) : ContentAction()

    data class AddFindResultAction(override val tabId: String, val findResult: FindResultState) : ContentAction()

    data class ClearFindResultsAction(override val tabId: String) : ContentAction()

    data class UpdateDownloadAction(override val tabId: String, val download: DownloadState) : ContentAction()

    data class ConsumeDownloadAction(override val tabId: String, val downloadId: String) : ContentAction()
}

/** Actions on the engine session of a tab. */
sealed class EngineSessionAction : BrowserAction() {
    data class LinkEngineSessionAction(val tabId: String, val engineSession: EngineSession) : EngineSessionAction()
}

/** Actions on the installed web extensions. */
sealed class WebExtensionAction : BrowserAction() {
    data class InstallWebExtensionAction(val extension: WebExtensionState) : WebExtensionAction()

    data class UpdateBrowserAction(val extensionId: String, val browserAction: WebExtension.Action) : WebExtensionAction()
}
