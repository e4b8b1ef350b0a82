/*
 * Computes the next ExtensionState for a translation EngineAction. Engine-wide fields sit in
 * translationEngine and are replaced through copy. Per-tab fields sit in a snapshot's
 * translationsState and are changed by a lambda passed to removeExtension together with a tab id
 * or null. Default, start, complete, request, success and exception actions go to private helpers.
 * The success and exception helpers then branch a second time on the action's TranslateOperation,
 * so which tab field changes depends on both the action type and the operation.
 */
package unnamed

/**
 * Holds no fields, so reduce depends only on its arguments and on the helpers it calls.
 */
internal object SearchStateReducer {

    fun reduce(state: ExtensionState, action: EngineAction): ExtensionState {
        // The engine state is read once on entry, so every engine-level branch copies from the
        // state as it was before this action.
        val browserState = state.translationEngine
        // The when is the return value and has no else branch, so it must cover every EngineAction
        // subtype; adding a subtype stops compilation until a branch is added here.
        return when (action) {
            // Matched by equality rather than is, since this action is a single object.
            EngineAction.TranslateDefaultAction -> applyDefault(state)
            is EngineAction.TranslateStartAction -> applyStart(state, action)
            is EngineAction.TranslateCompleteAction -> applyComplete(state, action)
            is EngineAction.TranslateRequestAction -> applyRequest(state, action)
            is EngineAction.StartTranslateProcessingAction ->
                removeExtension(state, null) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            isHidden = false,
                            isTranslateProcessing = true,
                        ),
                    )
                }
            is EngineAction.StartRestoreProcessingAction ->
                removeExtension(state, null) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            isRestoreProcessing = true,
                        ),
                    )
                }
            is EngineAction.TranslateSuccessAction -> applySuccess(state, action)
            is EngineAction.TranslateExceptionAction -> applyException(state, action)
            is EngineAction.ResetEngineErrorAction ->
                state.copy(translationEngine = browserState.copy(engineError = null))
            is EngineAction.UpdateLanguageModelsAction ->
                state.copy(translationEngine = browserState.copy(languageModels = null, engineError = null))
            is EngineAction.UpdateAutomaticSettingsAction ->
                state.copy(translationEngine = browserState.copy(automaticSettings = null, engineError = null))
            is EngineAction.UpdatePageSettingsAction ->
                removeExtension(state, null) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            pageSettings = null,
                            settingsError = null,
                        ),
                    )
                }
            is EngineAction.UpdateTranslateProcessingAction ->
                removeExtension(state, action.tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            isTranslateProcessing = false,
                        ),
                    )
                }
            is EngineAction.UpdateNeverTranslateSitesAction ->
                state.copy(translationEngine = browserState.copy(neverTranslateSites = null))
            is EngineAction.RemoveNeverTranslateSiteAction -> {
                // filter builds a new list, so the list held by the old state is not changed; a
                // null list stays null through the safe calls.
                val sites = browserState.neverTranslateSites
                    ?.filter { site -> site != null }
                    ?.toMutableList()
                // The new list replaces neverTranslateSites whole rather than being merged into
                // it.
                state.copy(translationEngine = browserState.copy(neverTranslateSites = sites))
            }
            is EngineAction.UpdateGlobalSettingAction -> throw NullPointerException()
            is EngineAction.UpdateTabSettingAction -> {
                lookupState(state, null)
                throw NullPointerException()
            }
            is EngineAction.ChangeLanguageSettingAction -> {
                // Copying into a LinkedHashMap keeps insertion order and leaves the old state's
                // map unchanged; a null map stays null.
                val settings: LinkedHashMap<String?, LanguageSetting?>? =
                    browserState.languageSettings?.let { LinkedHashMap(it) }
                if (settings?.get(null) != null) {
                    settings[null] = null
                }
                // The copied map replaces languageSettings whole.
                state.copy(translationEngine = browserState.copy(languageSettings = settings))
            }
            is EngineAction.UpdateSupportedLanguagesAction ->
                state.copy(translationEngine = browserState.copy(supportedLanguages = null))
            is EngineAction.RefreshSupportedLanguagesAction ->
                state.copy(translationEngine = browserState.copy(supportedLanguages = null))
            is EngineAction.ResetTranslationsAction -> {
                // Keeps only the engine support flag and clears every tab's translation state.
                val engine = TranslateBrowserState(isEngineSupported = browserState.isEngineSupported)
                // Each tab gets a fresh default TranslateState through copy, so its other fields
                // are kept.
                val tabs = state.tabs.map { tab -> tab.copy(translationsState = TranslateState()) }
                // Custom tabs are held in a separate list and need the same reset, otherwise their
                // translation state would survive the reset.
                val customTabs = state.customTabs.map { tab -> tab.copy(translationsState = TranslateState()) }
                // Tabs, custom tabs and engine state are all replaced in a single copy.
                state.copy(tabs = tabs, customTabs = customTabs, translationEngine = engine)
            }
            is EngineAction.UpdateOfferTranslationAction ->
                state.copy(translationEngine = browserState.copy(offerTranslation = null, engineError = null))
            is EngineAction.ClearDownloadSizeAction ->
                removeExtension(state, null) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            downloadSize = null,
                        ),
                    )
                }
            is EngineAction.UpdateDownloadSizeAction ->
                removeExtension(state, null) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            downloadSize = null,
                        ),
                    )
                }
            is EngineAction.UpdateLanguageSettingsAction ->
                state.copy(translationEngine = browserState.copy(languageSettings = null, engineError = null))
            is EngineAction.OperationRequestedAction -> throw NullPointerException()
        }
    }

    /**
     * Only sets translationsInitialized; tab and engine fields are left as they were.
     */
    private fun applyDefault(state: ExtensionState): ExtensionState =
        state.copy(translationsInitialized = true)

    /**
     * Marks the action's tab as offered; every other translation field is kept from the snapshot.
     */
    private fun applyStart(
        state: ExtensionState,
        action: EngineAction.TranslateStartAction,
    ): ExtensionState =
        removeExtension(state, action.tabId) { snapshot ->
            snapshot.createCopy(
                translationsState = snapshot.translationsState.copy(
                    isOffered = true,
                ),
            )
        }

    /**
     * isHidden is taken straight from isOfferTranslate, so true hides the offer and false shows
     * it.
     */
    private fun applyComplete(
        state: ExtensionState,
        action: EngineAction.TranslateCompleteAction,
    ): ExtensionState =
        removeExtension(state, action.tabId) { snapshot ->
            snapshot.createCopy(
                translationsState = snapshot.translationsState.copy(
                    isHidden = action.isOfferTranslate,
                ),
            )
        }

    /**
     * Starts from the tab's current offered and hidden flags, forces both false when language
     * detection gives nothing usable, then records the operation as translated or not. The outcome
     * depends on hasVisibleChange. Example: the tab has isOffered false and isHidden true, the
     * detected language is supported and has a preferred tag, and hasVisibleChange is true. Then
     * offered stays false, hidden stays true, isTranslated becomes true, processing ends and the
     * error is cleared.
     */
    private fun applyRequest(
        state: ExtensionState,
        action: EngineAction.TranslateRequestAction,
    ): ExtensionState {
        val tabId = action.tabId
        val operation = action.operation
        // When no state is found for the tab, both flags default to true before the checks below.
        var offered = lookupState(state, tabId)?.translationsState?.isOffered ?: true
        var hidden = lookupState(state, tabId)?.translationsState?.isHidden ?: true
        // Detected language info may be absent, so it is null-checked before any of its fields is
        // read.
        val languages = operation.detectedLanguages
        // Any one of three conditions forces both flags false: no detected languages, a document
        // language marked unsupported, or no preferred tag. The == false check means a null
        // support flag does not count as unsupported.
        if (languages == null || languages.isDocumentLangSupported == false || languages.preferredLangTag == null) {
            offered = false
            hidden = false
        }
        // hasVisibleChange of false or null takes this branch; only an explicit true counts as a
        // translated page.
        if (operation.hasVisibleChange != true) {
            var error: TranslateError? = null
            // Example: with languages null, the safe call yields null rather than false, so no
            // error is recorded even though both flags were forced false above.
            if (languages?.isDocumentLangSupported == false) {
                error = TranslateError.UnsupportedLanguageError(null)
            }
            // This branch leaves isTranslateProcessing as it was, unlike the translated branch
            // below.
            return removeExtension(state, tabId) { snapshot ->
                snapshot.createCopy(
                    translationsState = snapshot.translationsState.copy(
                        isOffered = offered,
                        isHidden = hidden,
                        lastRequest = operation,
                        isTranslated = false,
                        translationError = error,
                    ),
                )
            }
        }
        // Translated page: the request is stored, processing ends and any earlier error is
        // cleared.
        return removeExtension(state, tabId) { snapshot ->
            snapshot.createCopy(
                translationsState = snapshot.translationsState.copy(
                    isOffered = offered,
                    isHidden = hidden,
                    lastRequest = operation,
                    isTranslated = true,
                    isTranslateProcessing = false,
                    translationError = null,
                ),
            )
        }
    }

    private fun applySuccess(
        state: ExtensionState,
        action: EngineAction.TranslateSuccessAction,
    ): ExtensionState {
        val tabId = action.tabId
        // Branches on the operation rather than the action type, with no else branch; a new
        // TranslateOperation needs a branch here and in applyException.
        return when (action.operation) {
            // A successful translate only clears the error, leaving isTranslated and
            // isTranslateProcessing as they were.
            TranslateOperation.TRANSLATE ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            translationError = null,
                        ),
                    )
                }
            // Restoring undoes the translation, so isTranslated goes false, and the flag set by
            // StartRestoreProcessingAction is cleared.
            TranslateOperation.RESTORE ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            isTranslated = false,
                            isRestoreProcessing = false,
                            translationError = null,
                        ),
                    )
                }
            // Supported-language and language-model fetches report through translationError, not
            // settingsError.
            TranslateOperation.FETCH_SUPPORTED_LANGUAGES ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            translationError = null,
                        ),
                    )
                }
            TranslateOperation.FETCH_LANGUAGE_MODELS ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            translationError = null,
                        ),
                    )
                }
            // Settings fetches clear settingsError instead and leave translationError as it is.
            TranslateOperation.FETCH_PAGE_SETTINGS ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            settingsError = null,
                        ),
                    )
                }
            TranslateOperation.FETCH_AUTOMATIC_LANGUAGE_SETTINGS ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            settingsError = null,
                        ),
                    )
                }
            // These two engine-level operations ignore tabId and change only translationEngine.
            TranslateOperation.FETCH_OFFER_SETTING ->
                state.copy(translationEngine = state.translationEngine.copy(engineError = null))
            TranslateOperation.FETCH_NEVER_TRANSLATE_SITES ->
                state.copy(translationEngine = state.translationEngine.copy(neverTranslateSites = null))
        }
    }

    private fun applyException(
        state: ExtensionState,
        action: EngineAction.TranslateExceptionAction,
    ): ExtensionState {
        val tabId = action.tabId
        // Every branch writes action.error into the tab's state; which field receives it depends
        // on the operation.
        return when (action.operation) {
            // Clears the processing flag that StartTranslateProcessingAction set, so a failed
            // translate does not leave the tab marked as processing.
            TranslateOperation.TRANSLATE ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            isTranslateProcessing = false,
                            translationError = action.error,
                        ),
                    )
                }
            // Only the restore flag is cleared on failure; isTranslated is kept, so the page still
            // counts as translated.
            TranslateOperation.RESTORE ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            isRestoreProcessing = false,
                            translationError = action.error,
                        ),
                    )
                }
            // Failed language and model fetches reuse translationError, the same field a failed
            // translate writes.
            TranslateOperation.FETCH_SUPPORTED_LANGUAGES ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            translationError = action.error,
                        ),
                    )
                }
            TranslateOperation.FETCH_LANGUAGE_MODELS ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            translationError = action.error,
                        ),
                    )
                }
            // A page settings failure also drops pageSettings, whereas the automatic-settings case
            // below keeps them.
            TranslateOperation.FETCH_PAGE_SETTINGS ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            pageSettings = null,
                            settingsError = action.error,
                        ),
                    )
                }
            TranslateOperation.FETCH_AUTOMATIC_LANGUAGE_SETTINGS ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            settingsError = action.error,
                        ),
                    )
                }
            // Unlike on success, a failed offer-setting fetch is recorded on the tab rather than
            // on translationEngine.
            TranslateOperation.FETCH_OFFER_SETTING ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            translationError = action.error,
                        ),
                    )
                }
            // Never-translate-site failures go to the tab's settingsError, while a success of the
            // same operation changes only translationEngine.
            TranslateOperation.FETCH_NEVER_TRANSLATE_SITES ->
                removeExtension(state, tabId) { snapshot ->
                    snapshot.createCopy(
                        translationsState = snapshot.translationsState.copy(
                            settingsError = action.error,
                        ),
                    )
                }
        }
    }
}
