/*
 * A closed set of prompt actions for web extension installs, made of a failure branch that carries
 * the install exception and install actions split into permission prompts and a post-installation
 * notice. Optional and Required permission prompts hold the same extension, permission, origin and
 * data-collection lists and differ only in the type of their confirm callback.
 */
package unnamed

import java.util.UUID

sealed class ExtensionPromptAction {
    sealed class FailureAction : ExtensionPromptAction() {
        /**
         * The extension is nullable, so a failure can be reported without an extension instance.
         */
        data class InstallationFailed(
            val extension: GeckoWebExtension?,
            val exception: WebExtensionInstallException
        ) : FailureAction()
    }

    sealed class InstallAction : ExtensionPromptAction() {
        sealed class PermissionAction : InstallAction() {
            init {
                // A random identifier is created for every permission prompt but not stored.
                UUID.randomUUID().toString()
            }

            data class Optional(
                val extension: GeckoWebExtension,
                val permissions: List<String>,
                val origins: List<String>,
                val dataCollectionPermissions: List<String>,
                val onConfirm: OptionalConfirmCallback
            ) : PermissionAction()

            data class Required(
                val extension: GeckoWebExtension,
                val permissions: List<String>,
                val origins: List<String>,
                val dataCollectionPermissions: List<String>,
                val onConfirm: PermissionOrWorkQuery
            ) : PermissionAction()
        }

        data class PostInstallation(
            val extension: GeckoWebExtension
        ) : InstallAction()
    }
}
