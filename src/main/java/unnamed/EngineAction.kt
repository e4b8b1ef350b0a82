/*
 * Defines the translation actions a browser store can receive, and those that carry a tabId also
 * implement TabAction. Plain classes compare by identity and data classes by their properties,
 * while a few override equality, hashing and text by hand.
 */
package unnamed

sealed class EngineAction : BrowserAction() {

    /**
     * equals is inherited from Any, so two separately created instances are never equal.
     */
    class TranslateRequestAction : EngineAction()

    class TranslateDismissAction : EngineAction()

    class TranslateRetryAction : EngineAction()

    class TranslateCancelAction : EngineAction()

    class TranslateLoadAction : EngineAction()

    class TranslateStopAction : EngineAction()

    class TranslateResetAction : EngineAction()

    class TranslateStartAction : EngineAction()

    /**
     * Equality is by identity, so two actions for the same tabId are not equal.
     */
    class TranslateCompleteAction(
        override val tabId: String,
    ) : EngineAction(), TabAction

    /**
     * A single object, so every reference is the same instance.
     */
    object TranslateDefaultAction : EngineAction()

    class TranslateInitAction : EngineAction()

    class TranslateReadyAction : EngineAction()

    class TranslateAbortAction : EngineAction()

    class TranslateClearAction(
        override val tabId: String,
    ) : EngineAction(), TabAction

    /**
     * Marks the translation of a tab as no longer processing.
     */
    data class SetTranslateProcessingAction(
        override val tabId: String,
    ) : EngineAction(), TabAction {
        // isProcessing is always false.
        override fun hashCode(): Int = tabId.hashCode() * 31 + false.hashCode()

        /**
         * The generated equals compares only tabId, while the text always prints
         * isProcessing=false.
         */
        override fun toString(): String = "SetTranslateProcessingAction(tabId=$tabId, isProcessing=false)"
    }

    class TranslateProgressAction(
        override val tabId: String,
    ) : EngineAction(), TabAction

    class TranslateFailedAction : EngineAction()

    /**
     * An exceptional condition occurred while translating.
     */
    data class TranslateExceptionAction(
        override val tabId: String,
        val operation: TranslationOperation,
        val translationError: TranslationError
    ) : EngineAction(), TabAction

    /**
     * A translation operation completed successfully.
     */
    data class TranslateSuccessAction(
        override val tabId: String,
        val operation: TranslationOperation,
    ) : EngineAction(), TabAction

    /**
     * A translation is expected for the tab.
     */
    data class TranslateExpectedAction(
        override val tabId: String,
    ) : EngineAction(), TabAction

    /**
     * Updates the [TranslationEngineState] of a tab.
     */
    data class TranslateStateChangeAction(
        override val tabId: String,
        val translationEngineState: TranslationEngineState
    ) : EngineAction(), TabAction

    /**
     * Translation should be offered for the tab.
     */
    data class TranslateOfferAction(
        override val tabId: String,
    ) : EngineAction(), TabAction {
        /**
         * This is constant true, so equals below in effect compares the class and tabId only.
         */
        val isOfferTranslate = true

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TranslateOfferAction &&
                tabId == other.tabId &&
                isOfferTranslate == other.isOfferTranslate
        }

        override fun hashCode(): Int = tabId.hashCode() * 31 + isOfferTranslate.hashCode()

        override fun toString(): String = "TranslateOfferAction(tabId=$tabId, isOfferTranslate=$isOfferTranslate)"
    }

    /**
     * Sets page settings for a translation operation.
     */
    class SetPageSettingsAction : EngineAction(), TabAction {
        /**
         * This is always null, so the action names no tab even though it is a TabAction.
         */
        override val tabId: String?
            get() = null

        /**
         * No properties are compared, so every instance equals every other. Because hashCode
         * throws, instances cannot serve as keys in hash-based sets or maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SetPageSettingsAction
        }

        // This action does not support hashing.
        override fun hashCode(): Int = throw NullPointerException()

        /**
         * The text is fixed, with tabId and pageSettings always printed as null.
         */
        override fun toString(): String = "SetPageSettingsAction(tabId=null, pageSettings=null)"
    }

    /**
     * Sets the translation download size.
     */
    class SetTranslationDownloadSizeAction : EngineAction(), TabAction {
        override val tabId: String?
            get() = null

        /**
         * The same rules hold as for SetPageSettingsAction: all instances are equal, tabId is null
         * and hashing throws.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SetTranslationDownloadSizeAction
        }

        // This action does not support hashing.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "SetTranslationDownloadSizeAction(tabId=null, translationSize=null)"
    }

    class TranslateShowAction(
        override val tabId: String,
    ) : EngineAction(), TabAction

    class TranslateHideAction : EngineAction()
}
