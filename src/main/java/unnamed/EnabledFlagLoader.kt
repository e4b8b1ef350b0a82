package unnamed

/** Whether the prompt [dialog] lets the user edit what it shows (its Compose content), from its arguments. */
class EnabledFlagLoader(private val dialog: PromptDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = dialog.requireArguments().getBoolean(PromptDialog.KEY_EDIT_ENABLED)
}
