package unnamed

import mozilla.components.feature.prompts.`R$string`

/** The Compose content of the card save prompt: the card's number, then Save, which saves the card as shown. */
class SaveCardContent(private val dialog: CreditCardSaveDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val recomposer = composer as ComposeRecomposer
        ComposeText.render(dialog.cartCard.maskedNumber(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, recomposer, 0, 0, 131070)
        val save = Clickables.clickable(Modifier2.Companion.INSTANCE, true) { dialog.save(false, dialog.cartCard) }
        ComposeText.render(dialog.getString(`R$string`.mozac_feature_prompt_save_confirmation), save, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, recomposer, 0, 0, 131070)
        return Unit
    }
}
